/*
 * Robolectric tests of TaskDispatcher's numbered kinds, applied as functions to a database, a
 * cursor or an exception, and of its i and b methods against a component container. Cursors come
 * from a one-column MatrixCursor helper. The database is an in-memory SQLite one with two small
 * tables.
 */
package app.quiz.handlers;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import androidx.appcompat.widget.d4_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkPartsTaskDispatcherTest {
    @Test
    public void kind3ListsEachContextWithEventsOnceWithDecodedExtras() {
        // Of the three contexts, context 1 has two events, context 2 has one and context 3 has
        // none. Kind 3 is therefore expected to list contexts 1 and 2 once each and skip 3. It
        // should decode Base64 extras and return null extras as null.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        String sql = "INSERT INTO transport_contexts VALUES (?, ?, ?, ?)";
        db.execSQL(sql, new Object[] {1, "cct", 2, Base64.encodeToString(new byte[] {1, 2, 3}, 0)});
        db.execSQL(sql, new Object[] {2, "fl", 0, null});
        db.execSQL(sql, new Object[] {3, "idle", 1, null});
        for (int context : new int[] {1, 1, 2}) {
            db.execSQL("INSERT INTO events (context_id) VALUES (?)", new Object[] {context});
        }
        List<e.d_2.Context> list = (List) new TaskDispatcher(3).apply(db);
        // The result order is not asserted, so the list is sorted by backend name before checking.
        list.sort(Comparator.comparing(e.d_2.Context::backendName));
        assertEquals(2, list.size());
        assertEquals("cct", list.get(0).backendName());
        assertEquals(n3.a_2.b(2), list.get(0).priority());
        assertArrayEquals(new byte[] {1, 2, 3}, list.get(0).extras());
        assertEquals("fl", list.get(1).backendName());
        assertNull(list.get(1).extras());
    }

    @Test
    public void cursorKindsReadCountsLongsAndBlobs() {
        // Expected per kind: 5 gives the first long, or 0 when there are no rows, and 8 gives the
        // first long or null. Kinds 9 and 10 tell whether a row exists, with 9 leaving the cursor
        // at position -1. Kind 11 joins every row's blob in order, giving an empty array for no
        // rows.
        assertEquals(7L, new TaskDispatcher(5).apply(rows(7L)));
        assertEquals(0L, new TaskDispatcher(5).apply(rows()));
        assertEquals(7L, new TaskDispatcher(8).apply(rows(7L)));
        assertNull(new TaskDispatcher(8).apply(rows()));
        Cursor one = rows(1L);
        assertEquals(true, new TaskDispatcher(9).apply(one));
        assertEquals(-1, one.getPosition());
        assertEquals(false, new TaskDispatcher(9).apply(rows()));
        assertEquals(true, new TaskDispatcher(10).apply(rows(1L)));
        assertEquals(false, new TaskDispatcher(10).apply(rows()));
        Object joined = new TaskDispatcher(11).apply(rows(new byte[] {1, 2, 3}, new byte[] {4, 5, 6, 7, 8}));
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, (byte[]) joined);
        assertArrayEquals(new byte[0], (byte[]) new TaskDispatcher(11).apply(rows()));
    }

    @Test
    public void kinds4And6WrapTheCauseInSynchronizationException() {
        Exception cause = new Exception();
        // Both kinds are expected to wrap the given exception as the cause of an l3.a_2, each with
        // its own timeout message.
        l3.a_2 open = assertThrows(l3.a_2.class, () -> new TaskDispatcher(4).apply(cause));
        assertEquals("Timed out while trying to open db.", open.getMessage());
        assertSame(cause, open.getCause());
        l3.a_2 lock = assertThrows(l3.a_2.class, () -> new TaskDispatcher(6).apply(cause));
        assertEquals("Timed out while trying to acquire the lock.", lock.getMessage());
    }

    @Test
    public void iHandsOutComponentsAndBTheRegistrarsComponents() {
        d4_2 container = new d4_2();
        Set libraries = Set.of(new w6.a_2());
        // The container maps the key built for w6.a_2 to a set of one instance, and the publisher
        // that kind 5 returns is expected to hold that same set as t.
        container.t.put(i6.t_2.a(w6.a_2.class), libraries);
        assertSame(ExecutorsRegistrar.a.get(), new TaskDispatcher(0).i(container));
        assertSame(ExecutorsRegistrar.c.get(), new TaskDispatcher(1).i(container));
        assertSame(ExecutorsRegistrar.b.get(), new TaskDispatcher(2).i(container));
        assertSame(j6.k_2.INSTANCE, new TaskDispatcher(3).i(container));
        Object installations = new TaskDispatcher(4).i(container);
        assertSame(container, ((FirebaseInstallationsRegistrar.Installations) installations).container());
        w6.b_2 publisher = (w6.b_2) new TaskDispatcher(5).i(container);
        assertSame(libraries, publisher.t);
        assertNotNull(publisher.u);
        // Publishers from kinds 5 and 9 are expected to share one u.
        assertSame(publisher.u, ((w6.b_2) new TaskDispatcher(9).i(container)).u);
        List components = List.of("component");
        // b is expected to return the supplier's list itself, not a copy.
        assertSame(components, new TaskDispatcher(0).b(() -> components));
    }

    private static Cursor rows(Object... values) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"v"});
        for (Object value : values) {
            cursor.addRow(new Object[] {value});
        }
        return cursor;
    }
}
