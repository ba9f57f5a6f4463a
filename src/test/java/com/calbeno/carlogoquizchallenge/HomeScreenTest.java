/*
 * Robolectric test of the home screen as the launcher starts it. It seeds stored coins and
 * completed levels, then checks the coin count, the daily bonus button and the level group rows.
 * It then changes the stored state as a first session would and checks that a second start
 * reflects the change.
 */
package com.calbeno.carlogoquizchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.quiz.handlers.DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** Starts the manifest's launcher activity, as the launcher icon does. */
    static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest must name MainActivity as the launcher activity, or start() fails before
        // building anything.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeScreenShowsCoinsBonusAndGroups_andASecondStartKeepsWhatWasStored() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // Coins and completed levels live in the preferences file named after the package.
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putInt("coins", 42).putInt("completedLevels", 5).commit();

        MainActivity home = start();
        assertEquals("42", home.coinSum.getText().toString());
        Button bonus = home.findViewById(R.id.button_dailybonus);
        assertEquals("Get Daily Reward", bonus.getText().toString());
        assertTrue(bonus.isEnabled());

        ListView list = home.findViewById(R.id.lw_levelgroups);
        // The created database is expected to hold three groups. The first row has progress 0/12,
        // no unlock text and no lock image; the third shows its unlock text and a lock image.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Level 1", text(row, R.id.item_group_topic));
        assertEquals("0/12", text(row, R.id.item_group_progress));
        assertEquals("", text(row, R.id.item_need_for_unlock));
        assertNull(((ImageView) row.findViewById(R.id.item_group_lock_img)).getDrawable());
        View locked = list.getAdapter().getView(2, null, list);
        assertEquals("Level 3", text(locked, R.id.item_group_topic));
        assertEquals("0/12", text(locked, R.id.item_group_progress));
        assertEquals("15\nfor unlock", text(locked, R.id.item_need_for_unlock));
        assertNotNull(((ImageView) locked.findViewById(R.id.item_group_lock_img)).getDrawable());

        // What the first start left behind: a solved level and today's reward flag.
        new DatabaseHelper(app).getDatabase().execSQL("UPDATE levels SET status=2 WHERE id=1");
        // The reward flag is keyed by today's date in dd/MM/yyyy form in the my_sp file, so a true
        // value there marks today's bonus as taken.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
        app.getSharedPreferences("my_sp", 0).edit().putBoolean(today, true).commit();

        // The second start is expected to keep 42 coins, disable the bonus and count the solved
        // level in the first group only.
        MainActivity again = start();
        assertEquals("42", again.coinSum.getText().toString());
        Button bonusAgain = again.findViewById(R.id.button_dailybonus);
        assertEquals("Already Rewarded", bonusAgain.getText().toString());
        assertFalse(bonusAgain.isEnabled());
        ListView listAgain = again.findViewById(R.id.lw_levelgroups);
        assertEquals("1/12", text(listAgain.getAdapter().getView(0, null, listAgain), R.id.item_group_progress));
        assertEquals("0/12", text(listAgain.getAdapter().getView(1, null, listAgain), R.id.item_group_progress));
    }
}
