// Stand-in for Firebase transport's SQLite event store: default encoding and the cursor helper.
package k3;

import android.database.Cursor;

public final class k_2 {
    public static final b3.b_2 y = new b3.b_2("proto");

    public static Object h(Cursor cursor, i_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
