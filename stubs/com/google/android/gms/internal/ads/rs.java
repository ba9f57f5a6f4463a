// Stand-in for an Ads SDK source that carries a string.
package com.google.android.gms.internal.ads;

public final class rs {
    public final String A;

    public rs(String A) {
        this.A = A;
    }
}
