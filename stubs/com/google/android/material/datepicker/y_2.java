// Stand-in for Material's calendar year grid: the calendar it moves.
package com.google.android.material.datepicker;

public final class y_2 {
    public final l_2 c;

    public y_2(l_2 c) {
        this.c = c;
    }
}
