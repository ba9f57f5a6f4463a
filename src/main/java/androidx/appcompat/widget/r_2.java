package androidx.appcompat.widget;

import android.database.Cursor;

/** Reads every level_groups row of a cursor into parallel arrays, as QuestionList does for levels. */
public final class r_2 {
    public final int b;
    public final String[] d_3;
    public final int[] e, f, g;

    public r_2(Cursor cursor) {
        b = cursor.getCount();
        d_3 = new String[b];
        e = new int[b];
        f = new int[b];
        g = new int[b];
        // name, locked flag, levels in the group, solved levels needed to unlock
        for (int i = 0; i < b && cursor.moveToPosition(i); i++) {
            d_3[i] = cursor.getString(cursor.getColumnIndexOrThrow("level_name"));
            e[i] = cursor.getInt(cursor.getColumnIndexOrThrow("locked"));
            f[i] = cursor.getInt(cursor.getColumnIndexOrThrow("levels"));
            g[i] = cursor.getInt(cursor.getColumnIndexOrThrow("unlock"));
        }
        cursor.close();
    }
}
