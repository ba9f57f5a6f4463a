// Stand-in for an Ads SDK source that carries a string.
package com.google.android.gms.internal.ads;

public final class cs {
    public final String y;

    public cs(String y) {
        this.y = y;
    }
}
