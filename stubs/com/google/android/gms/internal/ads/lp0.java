// Stand-in for an Ads SDK provider module: t selects which source v is (0 = cs, else rs).
package com.google.android.gms.internal.ads;

public final class lp0 {
    public final int t;
    public final Object v;

    public lp0(int t, Object v) {
        this.t = t;
        this.v = v;
    }
}
