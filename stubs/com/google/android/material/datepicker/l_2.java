// Stand-in for Material's calendar: current month (o0), constraints (n0) and selector mode (p0, 1 = day).
package com.google.android.material.datepicker;

public final class l_2 {
    public p_2 o0;
    public final c_2 n0;
    public int p0;

    public l_2(c_2 n0, p_2 o0) {
        this.n0 = n0;
        this.o0 = o0;
    }

    public void K(p_2 month) {
        this.o0 = month;
    }

    public void L(int mode) {
        this.p0 = mode;
    }
}
