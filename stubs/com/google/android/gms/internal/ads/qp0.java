// Stand-in for an Ads SDK provider module holding an es source.
package com.google.android.gms.internal.ads;

public final class qp0 {
    public final Object u;

    public qp0(Object u) {
        this.u = u;
    }
}
