/*
 * Builds and prints a plain-text dump of the launched home screen. It lists the coin total with
 * the add button's label, then the daily bonus, store and settings buttons, each marked when
 * disabled. It ends with one line per level-group row giving its topic and progress, plus the
 * unlock requirement for locked rows.
 */
package com.calbeno.carlogoquizchallenge;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Not a test: starts the app (MyApplication, then the launcher activity) and prints the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() {
        MainActivity home = HomeScreenTest.start();
        StringBuilder out = new StringBuilder("== " + home.getApplication().getClass().getSimpleName()
                + " / " + home.getClass().getSimpleName() + " ==\n");
        out.append("coins: ").append(home.coinSum.getText()).append("  [").append(home.coinAddButton.getText()).append("]\n");
        for (View b : new View[] {home.dailyBonusButton, home.storeButton, home.settingsButton}) {
            out.append('[').append(((android.widget.Button) b).getText()).append(b.isEnabled() ? "]\n" : "] (disabled)\n");
        }
        ListView list = home.findViewById(R.id.lw_levelgroups);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing a null convertView makes the adapter build a fresh row for each index, so no
            // row view is reused between iterations.
            View row = list.getAdapter().getView(i, null, list);
            // A row counts as locked only when its lock image holds a drawable; an empty image
            // view means the group is open.
            boolean locked = ((android.widget.ImageView) row.findViewById(R.id.item_group_lock_img)).getDrawable() != null;
            // Newlines in the unlock text are replaced by spaces so each group stays on a single
            // output line.
            out.append(HomeScreenTest.text(row, R.id.item_group_topic)).append("  ")
                    .append(HomeScreenTest.text(row, R.id.item_group_progress))
                    .append(locked ? "  [lock] " + HomeScreenTest.text(row, R.id.item_need_for_unlock).replace('\n', ' ') : "")
                    .append('\n');
        }
        System.out.print(out);
    }
}
