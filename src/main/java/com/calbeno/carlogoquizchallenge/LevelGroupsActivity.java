/*
 * Shows the list of level groups with each group's progress, lock state and a background chosen by
 * how many of its levels are finished. onCreate finds the views and opens the package-named
 * preferences file. onResume then reads the level_groups table, counts each group's finished
 * levels with a second query, and builds five parallel lists that are zipped by index into maps
 * for a SimpleAdapter. Android calls onCreate before onResume, so the views and prefs are set by
 * the time they are used. Rebuilding on every resume makes the coin and progress figures reflect
 * changes made on other screens.
 */
package com.calbeno.carlogoquizchallenge;

import app.quiz.handlers.DatabaseHelper;
import app.quiz.handlers.LevelGroupsButtonListener;
import app.quiz.handlers.LevelGroupList;
import app.quiz.handlers.QuestionList;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import ui.ListItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public class LevelGroupsActivity extends Activity {
    public ListView levelGroupList;
    public DatabaseHelper db;
    public SharedPreferences prefs;
    public Button coinAddButton;

    public TextView coinSum;
    @Override
    public final void onResume() {
        super.onResume();
        // Coins come from the "coins" key of the file opened in onCreate and fall back to 0 when
        // the key has never been written.
        coinSum.setText(String.valueOf(prefs.getInt("coins", 0)));

        db = new DatabaseHelper(getApplicationContext());

        LevelGroupList groups = new LevelGroupList(db.query("SELECT * FROM level_groups"));

        ArrayList<String> topic = new ArrayList<String>();
        ArrayList<String> lock = new ArrayList<String>();
        ArrayList<String> progress = new ArrayList<String>();
        ArrayList<String> needForUnlock = new ArrayList<String>();
        ArrayList<String> background = new ArrayList<String>();

        // Each pass appends exactly one entry to each of the five lists, so index i in any list
        // refers to the same group; the zipping loop below depends on that alignment.
        for(int i = 0; i < groups.count; i++){
            String[] names = groups.names;
            topic.add(names[i]);
            // the group's number follows the first six characters of its name
            int completed = new QuestionList(db.query("SELECT * FROM levels WHERE levelGroup=" + names[i].substring(6) + " AND status=2")).count;
            // Progress reads finished over total, e.g. 12 finished of 30 gives "12/30".
            String temp = completed + "/" + groups.levelCounts[i];
            progress.add(temp);

            // A locked value of 0 leaves the lock image and the unlock hint empty. Any other value
            // stores the lock icon's resource id as text for SimpleAdapter to bind to the image
            // view.
            if(groups.locked[i] == 0) {
                lock.add("");
                needForUnlock.add("");
            }
            else{
                lock.add(Integer.toString(R.drawable.icon_lock));
                // The hint is the group's unlock threshold minus the global "completedLevels"
                // count, e.g. a threshold of 50 with 35 completed gives "15\nfor unlock".
                temp = String.valueOf(
                        groups.unlockCounts[i]
                        - prefs.getInt("completedLevels", 0))
                        + "\nfor unlock";
                needForUnlock.add(temp);
            }

            // Backgrounds follow the finished count in bands of 0-9, 10-19, 20-29, and 30 or more.
            // A value of 1 in locked overrides every band.
            if(groups.locked[i] == 1)
                background.add(String.valueOf(R.drawable.levelgroup_background_0));
            else if(completed < 10 && completed >= 0)
                background.add(String.valueOf(R.drawable.levelgroup_background_1));
            else if(completed < 20 && completed >= 10)
                background.add(String.valueOf(R.drawable.levelgroup_background_2));
            else if(completed < 30 && completed >= 20)
                background.add(String.valueOf(R.drawable.levelgroup_background_3));
            else
                background.add(String.valueOf(R.drawable.levelgroup_background_4));
        }

        final String TOPIC = "listview_topic";
        final String PROGRESS = "listview_progress";
        final String LOCK = "listview_lock";
        final String NEED_FOR_UNLOCK = "listview_needforunlock";
        final String BACKGROUND = "background";

        ArrayList<HashMap<String, String>> values = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> item;

        // Each map is keyed by the same strings listed in from below, because SimpleAdapter looks
        // up every row's values by those keys.
        for (int i = 0; i < topic.size(); i++) {
            item = new HashMap<String, String>();
            item.put(TOPIC, topic.get(i));
            item.put(PROGRESS, progress.get(i));
            item.put(LOCK, lock.get(i));
            item.put(NEED_FOR_UNLOCK, needForUnlock.get(i));
            item.put(BACKGROUND, background.get(i));
            values.add(item);
        }

        // from and to pair by position: TOPIC fills item_group_topic and BACKGROUND fills
        // imageView2, so reordering one array without the other swaps what each view shows.
        String[] from = { TOPIC, PROGRESS, LOCK, NEED_FOR_UNLOCK, BACKGROUND };
        int[] to = { R.id.item_group_topic, R.id.item_group_progress, R.id.item_group_lock_img, R.id.item_need_for_unlock, R.id.imageView2 };

        SimpleAdapter adapter = new SimpleAdapter(getApplicationContext(), values, R.layout.levelgroup_lw_item, from, to);


        this.levelGroupList.setSelector(R.drawable.levelgroup_selector);
        this.levelGroupList.setAdapter(adapter);

        // The listener gets the same groups object and topic list used to build the rows, so a
        // clicked position maps to the group at that index.
        this.levelGroupList.setOnItemClickListener(new ListItemClickListener(this, groups, topic, 1));

        // The coin button's listener is created with 1, while the back button's listener, set once
        // in onCreate, uses 0; this one is set again on every resume.
        coinAddButton.setOnClickListener(new LevelGroupsButtonListener(this, 1));
    }

    @Override
    public final void onCreate (Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_level_groups);

        coinSum = (TextView) findViewById(R.id.coinSum);
        // This is the same package-named file that the other screens use for coins and completed
        // levels.
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        coinAddButton = (Button) findViewById(R.id.coinAdd);

        ImageView buttonBack = (ImageView) findViewById(R.id.buttonback);
        buttonBack.setOnClickListener(new LevelGroupsButtonListener(this, 0));

        // The list is only found here; it gets its adapter and click listener in onResume.
        this.levelGroupList = (ListView) this.findViewById(R.id.lw_levelgroups);
    }
}
