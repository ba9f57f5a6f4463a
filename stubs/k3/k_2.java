// Stand-in for Firebase transport's SQLite event store: the cursor helper.
package k3;

import android.database.Cursor;

public final class k_2 {
    public static Object h(Cursor cursor, i_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
