// Stand-in for Material's calendar constraints: the first (t) and last (u) allowed month.
package com.google.android.material.datepicker;

public final class c_2 {
    public final p_2 t;
    public final p_2 u;

    public c_2(p_2 t, p_2 u) {
        this.t = t;
        this.u = u;
    }
}
