/*
 * Robolectric tests of dialog and year-grid click listeners. One test drives year taps against a
 * bounded calendar, one checks what each DialogClickListener kind does with the dialog or its
 * target, and one checks the share chooser. A hand-made DialogInterface counts cancel calls, so
 * the effect of kind 0 can be seen.
 */
package app.quiz.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import com.google.android.material.datepicker.*;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkPartsDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private int cancels;
    /**
     * Only cancel is counted; dismiss does nothing here.
     */
    private final DialogInterface dialog = new DialogInterface() {
        @Override public void cancel() { cancels++; }
        @Override public void dismiss() { }
    };

    @Test
    public void yearTapMovesCalendarToThatYearWithinConstraintsThenDaySelection() {
        // The three taps try an inside year, then 2030, then 2000. The first tap is expected to
        // set o0's year to 2020 while o0.u stays 8 and p0 becomes 1. The other two are expected to
        // leave o0 as the very bound object u or t.
        c_2 bounds = new c_2(p_2.a(2000, 5), p_2.a(2030, 2));
        l_2 calendar = new l_2(bounds, p_2.a(2015, 8));
        y_2 grid = new y_2(calendar);
        new DispatchClickListener(grid, 2020, 5).onClick(null);
        assertEquals(2020, calendar.o0.t.get(Calendar.YEAR));
        assertEquals(8, calendar.o0.u);
        assertEquals(1, calendar.p0);
        new DispatchClickListener(grid, 2030, 6).onClick(null);
        assertSame(bounds.u, calendar.o0);
        new DispatchClickListener(grid, 2000, 5).onClick(null);
        assertSame(bounds.t, calendar.o0);
    }

    @Test
    public void dialogKindsCancelStoreChoiceOpenMenuAndOpenHelpLink() {
        // Kind 0 is expected to cancel the dialog and kind 1 to store the tapped index in the
        // AtomicInteger. Kind 2 is expected to set the target's c to 1, and kind 3 to start a view
        // intent flagged for a new task.
        new DialogClickListener(0, null).onClick(dialog, 0);
        assertEquals(1, cancels);
        AtomicInteger chosen = new AtomicInteger(-1);
        new DialogClickListener(1, chosen).onClick(dialog, 2);
        assertEquals(2, chosen.get());
        y3.h_2 menu = new y3.h_2(app);
        new DialogClickListener(2, menu).onClick(dialog, 0);
        assertEquals(1, menu.c);
        new DialogClickListener(3, new y3.j_2(app)).onClick(dialog, 0);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push", opened.getDataString());
        assertNotEquals(0, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void shareOpensShareViaChooserWithTheText() {
        new DialogActionListener(new y3.h_2(app), "ad info").onClick(dialog, 0);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", share.getType());
        assertEquals("ad info", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
