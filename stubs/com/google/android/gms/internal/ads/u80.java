// Stand-in for an Ads SDK module that keeps a holder (may be null).
package com.google.android.gms.internal.ads;

public final class u80 {
    public final Object v;

    public u80(Object v) {
        this.v = v;
    }
}
