// Stand-in for an Ads SDK source that carries a string.
package com.google.android.gms.internal.ads;

public final class es {
    public final String z;

    public es(String z) {
        this.z = z;
    }
}
