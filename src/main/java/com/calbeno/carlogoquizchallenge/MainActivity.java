/*
 * Runs the home screen, which shows the coin total and the level group list. It also offers a
 * once-per-day reward, starts a consent request that governs ads, and now and then asks the player
 * to rate the game. onCreate wires the buttons and reads today's reward flag from the "my_sp"
 * preferences file. It then hands the consent request to the consent manager's executor and counts
 * app starts in the package-named file to decide on the rating dialog. onResume rebuilds the level
 * group list the same way the group screen does, so totals reflect progress made elsewhere.
 */
package com.calbeno.carlogoquizchallenge;

import tasks.ConsentRunnable;

import app.quiz.handlers.TaskDispatcher;
import app.quiz.handlers.RewardClickListener;
import app.quiz.handlers.DatabaseHelper;
import app.quiz.handlers.NavigationClickListener;
import app.quiz.handlers.DialogClickListener;
import app.quiz.handlers.LevelGroupList;
import app.quiz.handlers.QuestionList;
import app.quiz.handlers.DialogActionListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import consent.ConsentInfo;
import consent.ConsentManager;
import consent.ConsentRequestParameters;

import ui.BaseActivity;
import ui.ListItemClickListener;

import callbacks.ConsentCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import executors.ConsentExecutorHolder;

public class MainActivity extends BaseActivity {

    public ListView levelGroupList;
    public DatabaseHelper db;

    /**
     * This is the coin count shown when the "coins" key is missing.
     */
    public static final int baseValue = 0;
    public SharedPreferences prefs;

    public TextView coinSum;
    public Button coinAddButton;

    public Button storeButton;
    public Button settingsButton;
    public Button dailyBonusButton;

    public MediaPlayer clickSound;

    public ConsentManager consentHelper;
    /**
     * Starts false and is set true in onCreate only if the consent manager reports that ads can be
     * requested at that point.
     */
    public final AtomicBoolean canShowAds = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_main);

        // The package-named file holds coins, completed levels, the start count and the rating
        // flag; the daily reward flag lives in the separate "my_sp" file opened below.
        prefs = getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), MODE_PRIVATE);

        coinSum = (TextView) findViewById(R.id.coinSum);

        coinAddButton = (Button) findViewById(R.id.coinAdd);
        storeButton = (Button) findViewById(R.id.button_store);
        settingsButton = (Button) findViewById(R.id.button_settings);
        dailyBonusButton = (Button) findViewById(R.id.button_dailybonus);

        SharedPreferences prefs;
        Context ct;
        ct = getApplicationContext();
        prefs = ct.getSharedPreferences(ct.getPackageName(), Context.MODE_PRIVATE);
        prefs.getBoolean("sound", true);

        // The player is released in onDestroy, since a MediaPlayer keeps native resources until
        // release is called.
        clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);

        SharedPreferences.Editor rewardEditor;
        final String dateFormat = "dd/MM/yyyy";
        // The key has day precision and no time, so every launch on the same calendar day reads
        // the same reward key.
        SimpleDateFormat dateF = new SimpleDateFormat(dateFormat);
        String date = dateF.format(Calendar.getInstance().getTime());

        // From here the local prefs is the "my_sp" file, which holds the daily reward flag under
        // today's date key. coinsEditor still edits the package-name file through this.prefs.
        prefs = getSharedPreferences("my_sp", Context.MODE_PRIVATE);
        boolean isRewarded =prefs.getBoolean(date, false);
        rewardEditor = prefs.edit();
        // Two editors are needed because the reward state lives in "my_sp" while coins live in the
        // package-named file.
        SharedPreferences.Editor coinsEditor = this.prefs.edit();

        // A true flag for today's key disables the button and swaps its background. Otherwise the
        // button is enabled and keeps its current background.
        if(isRewarded) {
            dailyBonusButton.setText("Already Rewarded");
            dailyBonusButton.setEnabled(false);
            dailyBonusButton.setBackground(getDrawable(R.drawable.button_background_selected));
        }
        else {
            dailyBonusButton.setText("Get Daily Reward");
            dailyBonusButton.setEnabled(true);
        }

        ConsentRequestParameters paramsBuilder = new ConsentRequestParameters();
        ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);
        ConsentManager consentManager = ConsentInfo.get(this).holder.get();
        consentHelper = consentManager;
        ConsentCallback onConsentUpdated = new ConsentCallback(1, this);
        TaskDispatcher onConsentError = new TaskDispatcher(0);
        // The flag is set while holding the manager's lock before the request is handed on, so
        // code synchronizing on the same lock sees it set.
        synchronized (consentManager.lock) {
            consentManager.infoUpdateRequested = true;
        }
        ConsentExecutorHolder executorHolder = consentManager.executorHolder;
        ConsentRunnable consentRequest = new ConsentRunnable(executorHolder, this, params, onConsentUpdated, onConsentError);
        // The request runs on the manager's executor with onConsentUpdated and onConsentError as
        // its two callbacks.
        executorHolder.executor.execute(consentRequest);

        // This is read right after the request is handed to the executor, not from one of its
        // callbacks.
        if (consentHelper.canRequestAds()) {
            canShowAds.getAndSet(true);
        }


        // The reward listener receives the "my_sp" preferences, today's key and both editors, so
        // it can mark the day and change coins.
        dailyBonusButton.setOnClickListener(new RewardClickListener(this, prefs, date, rewardEditor, coinsEditor));

        // The navigation listener gets 0 for settings and 1 for the store; the coin button gets 2
        // in onResume.
        settingsButton.setOnClickListener(new NavigationClickListener(this, 0));
        storeButton.setOnClickListener(new NavigationClickListener(this, 1));

        this.levelGroupList = (ListView) this.findViewById(R.id.lw_levelgroups);

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(this.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;

        // The counter defaults to 2 and is incremented before saving, so the first launch stores 3
        // and the second 4. commit writes it synchronously before the dialog check.
        int startCount = sharedPreferences.getInt("startCount", 2);
        boolean rated = sharedPreferences.getBoolean("rated", false);
        startCount++;

        editor = sharedPreferences.edit();
        editor.putInt("startCount", startCount);
        editor.commit();

        // The dialog appears when the new count is a multiple of 4 and "rated" is false: on the
        // second launch (4), then on every fourth launch after that (8, 12, ...). Because it is
        // not cancelable, one of the three buttons must close it.
        if (startCount % 4 == 0 && !rated) {
            new AlertDialog.Builder(this)
                    .setMessage("Before starting,\ncan you rate the game in the store?")
                    .setCancelable(false)
                    .setPositiveButton("Not now", new DialogClickListener(0, this))
                    .setNeutralButton("Yes", new DialogActionListener(this, editor, 1))
                    .setNegativeButton("No", new DialogActionListener(this, editor, 0))
                    .show();
        }
    }

    @Override
    public final void onDestroy() {
        // The click sound is released before the superclass tears the activity down.
        clickSound.release();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        coinSum.setText(String.valueOf(prefs.getInt("coins", baseValue)));

        db = new DatabaseHelper(getApplicationContext());

        LevelGroupList groups = new LevelGroupList(db.query("SELECT * FROM level_groups"));

        ArrayList<String> topic = new ArrayList<String>();
        ArrayList<String> lock = new ArrayList<String>();
        ArrayList<String> progress = new ArrayList<String>();
        ArrayList<String> needForUnlock = new ArrayList<String>();
        ArrayList<String> background = new ArrayList<String>();

        for(int i = 0; i < groups.count; i++){
            String[] names = groups.names;
            topic.add(names[i]);
            // the group's number follows the first six characters of its name
            int completed = new QuestionList(db.query("SELECT * FROM levels WHERE levelGroup=" + names[i].substring(6) + " AND status=2")).count;
            // Progress reads finished over total, e.g. 12 of 30 gives "12/30".
            String temp = completed + "/" + groups.levelCounts[i];
            progress.add(temp);

            if(groups.locked[i] == 0) {
                lock.add("");
                needForUnlock.add("");
            }
            else{
                lock.add(Integer.toString(R.drawable.icon_lock));
                // The hint is the unlock threshold minus the global completed count, e.g. 50 and
                // 35 give "15\nfor unlock".
                temp = String.valueOf(
                        groups.unlockCounts[i]
                                - prefs.getInt("completedLevels", 0))
                        + "\nfor unlock";
                needForUnlock.add(temp);
            }

            // Same bands as the group screen: 0-9, 10-19, 20-29, then 30 or more, with a value of
            // 1 in locked taking precedence.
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

        for (int i = 0; i < topic.size(); i++) {
            item = new HashMap<String, String>();
            item.put(TOPIC, topic.get(i));
            item.put(PROGRESS, progress.get(i));
            item.put(LOCK, lock.get(i));
            item.put(NEED_FOR_UNLOCK, needForUnlock.get(i));
            item.put(BACKGROUND, background.get(i));
            values.add(item);
        }

        // Keys and view ids pair by position, so both arrays must keep the same order.
        String[] from = { TOPIC, PROGRESS, LOCK, NEED_FOR_UNLOCK, BACKGROUND };
        int[] to = { R.id.item_group_topic, R.id.item_group_progress, R.id.item_group_lock_img, R.id.item_need_for_unlock, R.id.imageView2 };

        SimpleAdapter adapter = new SimpleAdapter(getApplicationContext(), values, R.layout.levelgroup_lw_item, from, to);


        this.levelGroupList.setSelector(R.drawable.levelgroup_selector);
        this.levelGroupList.setAdapter(adapter);
        // This listener is created with 2, where the group screen passes 1, and it gets the same
        // groups and topic list used to build the rows.
        this.levelGroupList.setOnItemClickListener(new ListItemClickListener(this, groups, topic, 2));

        coinAddButton.setOnClickListener(new NavigationClickListener(this, 2));

    }
}
