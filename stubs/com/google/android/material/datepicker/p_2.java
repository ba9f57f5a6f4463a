// Stand-in for Material's calendar month: t is the first day of the month, u the month (0-11).
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class p_2 {
    public final Calendar t;
    public final int u;

    private p_2(Calendar t) {
        this.t = t;
        this.u = t.get(Calendar.MONTH);
    }

    public static p_2 a(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, 1);
        return new p_2(calendar);
    }
}
