/*
 * Each interface method reads kind by its own scheme, so one number means different things: kind 3
 * in apply runs a query, while kind 3 in i returns j6.k_2.INSTANCE. apply does SQLite work, mostly
 * turning a Cursor into a single value or list; i returns values from ExecutorsRegistrar and
 * component instances built from the container; b returns a registrar's components; and
 * onConsentInfoUpdateFailure only logs. In apply, kinds 0 to 2 and any kind above 10 fall to the
 * default blob branch.
 */
package app.quiz.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.widget.d4_2;

import com.google.android.gms.internal.ads.gx;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Each instance runs one of several small callbacks, selected by kind.
public final class TaskDispatcher implements k3.i_2, w6.e_2, i6.f_2, i6.e_2, consent.ConsentFailureListener {
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 3 -> {
                SQLiteDatabase database = (SQLiteDatabase) input;
                // Lists each transport context that has at least one event, with distinct removing
                // the repeats the join produces; the cursor is handed to k3.k_2.h along with a
                // kind 7 dispatcher whose apply reads these rows.
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                return k3.k_2.h(cursor, new TaskDispatcher(7));
            }
            case 4 -> {
                Throwable cause = (Throwable) input;
                // Kinds 4 and 6 never return: each wraps the given cause in l3.a_2 with its own
                // message.
                throw new l3.a_2("Timed out while trying to open db.", cause);
            }
            case 5 -> {
                Cursor cursor = (Cursor) input;
                // Reads the first column of the next row as a long, or 0 when there is no row; the
                // result is returned boxed.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 6 -> {
                Throwable cause = (Throwable) input;
                throw new l3.a_2("Timed out while trying to acquire the lock.", cause);
            }
            case 7 -> {
                Cursor cursor = (Cursor) input;
                List list = new ArrayList();
                while (cursor.moveToNext()) {
                    // Columns are read by index in the query's order, 1 for backend_name, 2 for
                    // priority and 3 for extras; column 0, the _id, is not read.
                    e.d_2 builder = e3.i_2.a();
                    builder.y(cursor.getString(1));
                    builder.z(n3.a_2.b(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // A null extras column stays null rather than becoming an empty array.
                    builder.v = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                    list.add(builder.j());
                }
                return list;
            }
            case 8 -> {
                Cursor cursor = (Cursor) input;
                // Unlike kind 5, an empty cursor gives null instead of 0, so a caller can tell no
                // row from a stored 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            case 9 -> {
                Cursor cursor = (Cursor) input;
                // Only the row count is checked; the cursor position does not move.
                return cursor.getCount() > 0;
            }
            case 10 -> {
                Cursor cursor = (Cursor) input;
                // Advances the cursor one row as a side effect, so true leaves it on the next row.
                return cursor.moveToNext();
            }
            default -> {
                // Concatenate all blob chunks into one byte array
                Cursor cursor = (Cursor) input;
                List list = new ArrayList();
                // Two passes: the first sums chunk lengths so the array is made once at its final
                // size, e.g. chunks of 3 and 5 bytes give an 8-byte array with the second chunk
                // copied at offset 3. No rows give an empty array, and a total past
                // Integer.MAX_VALUE wraps around in this int.
                int totalSize = 0;
                while (cursor.moveToNext()) {
                    // A NULL blob column makes getBlob return null, and reading its length then
                    // throws NullPointerException.
                    byte[] blob = cursor.getBlob(0);
                    list.add(blob);
                    totalSize += blob.length;
                }
                byte[] bytes = new byte[totalSize];
                for (int offset = 0, index = 0; index < list.size(); ++index) {
                    byte[] chunk = (byte[]) list.get(index);
                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                    offset += chunk.length;
                }
                return bytes;
            }
        }
    }

    @Override
    public final Object i(d4_2 container) {
        switch (kind) {
            case 0:
                // Kinds 0, 1 and 2 call get on ExecutorsRegistrar fields a, c and b, so kind 1
                // reads c and kind 2 reads b.
                return ExecutorsRegistrar.a.get();

            case 1:
                return ExecutorsRegistrar.c.get();

            case 2:
                return ExecutorsRegistrar.b.get();

            case 3:
                return j6.k_2.INSTANCE;

            case 4:
                return FirebaseInstallationsRegistrar.a(container);

            default:
                // Kind 5 and above pass the set that container.e returns to w6.b_2, together with
                // the shared w6.c_2 instance.
                Set libraries = container.e(i6.t_2.a(w6.a_2.class));
                // Lazily create the shared instance with double-checked locking
                w6.c_2 instance = w6.c_2.v;
                if (instance == null) {
                    synchronized (w6.c_2.class) {
                        // The field is read again inside the lock because another thread may have
                        // set it between the first check and taking the lock; skipping this second
                        // check could create two instances.
                        instance = w6.c_2.v;
                        if (instance == null) {
                            instance = new w6.c_2(0);
                            w6.c_2.v = instance;
                        }
                    }
                }
                return new w6.b_2(libraries, instance);
        }
    }

    @Override
    public final List b(ComponentRegistrar registrar) {
        // b only returns the registrar's own component list.
        return registrar.getComponents();
    }

    @Override
    public final void onConsentInfoUpdateFailure(gx error) {
        // A failure is only logged; unlike ResultHandler, canShowAds is left as it is.
        logResult(error);
    }

    /**
     * A null result throws NullPointerException at result.t, whereas ResultHandler checks for null
     * before logging.
     */
    public static void logResult(gx result) {
        Log.w("kod", String.format("%s: %s", result.t, result.u));
    }
}
