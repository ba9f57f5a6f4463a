/*
 * Robolectric tests of the player's paths through the screens: daily bonus, rating prompt, home
 * buttons, group and level lists, playing a level, hints, navigation and settings rows. Helpers
 * build each screen from an intent, read the next started intent, tap list items and dialog
 * buttons, and type words by tapping letter tiles. Level tests open the game from the first
 * group's grid, as the player does. They then check stored coins, completed levels and level rows
 * in the database.
 */
package com.calbeno.carlogoquizchallenge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.quiz.handlers.DatabaseHelper;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void sounds() {
        // Every media source gets empty info before any screen opens, since the screens set up
        // sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    static Context app() { return RuntimeEnvironment.getApplication(); }

    static SharedPreferences prefs() { return app().getSharedPreferences(app().getPackageName(), 0); }

    static <T extends Activity> T launch(Class<T> c, Intent i) {
        // A null intent means the plain intent for that class. setup runs the full create, start
        // and resume cycle.
        return Robolectric.buildActivity(c, i == null ? new Intent(app(), c) : i).setup().get();
    }

    static Intent next(Activity a) { return shadowOf(a).getNextStartedActivity(); }

    static String nextClass(Activity a) {
        Intent i = next(a);
        // Returns null when nothing was started, so a test can assert that a tap opened nothing.
        return i == null ? null : i.getComponent().getShortClassName();
    }

    static void clickItem(AdapterView<?> v, int pos) {
        // The position also serves as the row id.
        v.performItemClick(v.getAdapter().getView(pos, null, v), pos, pos);
    }

    static LevelsActivity levels(String group) {
        return launch(LevelsActivity.class, new Intent(app(), LevelsActivity.class).putExtra("selected", group));
    }

    /** Opens the level as the player does: from the group's LevelsActivity grid. */
    static GameActivity game(int pos) {
        LevelsActivity l = levels("1");
        clickItem(l.levelGrid, pos);
        return launch(GameActivity.class, next(l));
    }

    static int query(String sql) {
        // Reads the first column of the first row as an int, such as a level's status;
        // try-with-resources closes the cursor.
        try (Cursor c = new DatabaseHelper(app()).query(sql)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Taps, for each letter, a visible tile that holds it. */
    static void type(GameActivity g, String word) {
        // Each tile holds one letter, read with charAt(0), and the first visible match is used for
        // each letter.
        for (char ch : word.toCharArray())
            for (TextView t : g.tileViews)
                if (t.getVisibility() == View.VISIBLE && t.getText().charAt(0) == ch) { t.performClick(); break; }
    }

    /** Fills every slot with a word that differs from the answer in its first letter. */
    static void typeWrong(GameActivity g) {
        // A tile whose letter differs from the answer's first letter goes into the first slot, so
        // the word is wrong whatever fills the rest. Every visible tile is then tapped until the
        // slots are full.
        for (TextView t : g.tileViews)
            if (t.getText().charAt(0) != g.answerWord.charAt(0)) { t.performClick(); break; }
        for (TextView t : g.tileViews) if (t.getVisibility() == View.VISIBLE) t.performClick();
    }

    static String slots(GameActivity g) {
        StringBuilder s = new StringBuilder();
        // Joins only as many slot texts as the answer has letters; an empty slot adds nothing.
        for (int i = 0; i < g.answerWord.length(); i++) s.append(g.answerViews[i].getText());
        return s.toString();
    }

    static void tap(AlertDialog d, int which) {
        d.getButton(which).performClick();
        // Idling right after the tap lets posted dialog work run before the test checks anything.
        idle(0);
    }

    /**
     * Moves the main looper's clock forward by ms, running everything that comes due, such as
     * delayed posts and animation steps.
     */
    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    // Job 1
    @Test
    public void dailyBonusGivesFiveCoinsOncePerDayAndFliesTheCoinsAway() {
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Only yesterday is marked, so today's reward is still open.
        app().getSharedPreferences("my_sp", 0).edit().putBoolean(f.format(yesterday.getTime()), true).commit();
        MainActivity m = launch(MainActivity.class, null);
        assertTrue(m.dailyBonusButton.isEnabled());
        FrameLayout layout = m.findViewById(R.id.layout_main);
        int children = layout.getChildCount();

        m.dailyBonusButton.performClick();
        assertEquals(5, prefs().getInt("coins", 0));
        assertFalse(m.dailyBonusButton.isEnabled());
        assertEquals("Already Rewarded", m.dailyBonusButton.getText().toString());
        // The tap is expected to add five coin images to the main layout, all of which are removed
        // again after two seconds.
        assertEquals(children + 5, layout.getChildCount());
        assertNotNull(((ImageView) layout.getChildAt(children)).getDrawable());
        idle(2000);
        assertEquals(children, layout.getChildCount());

        // A second tap on the same day gives nothing, and a fresh start keeps the button disabled.
        m.dailyBonusButton.performClick();
        assertEquals(5, prefs().getInt("coins", 0));
        assertFalse(launch(MainActivity.class, null).dailyBonusButton.isEnabled());
    }

    // Job 2
    @Test
    public void ratingPromptOnSecondStartYesOpensStorePage() {
        // The first start shows no prompt and the second does. Its neutral button opens the store
        // page and stores rated as true.
        launch(MainActivity.class, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivity m = launch(MainActivity.class, null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        tap(d, DialogInterface.BUTTON_NEUTRAL);
        Intent i = next(m);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=com.example.carlogoquizchallenge", i.getDataString());
        assertTrue(prefs().getBoolean("rated", false));
        assertFalse(d.isShowing());
    }

    @Test
    public void ratingPromptEveryFourthStartUntilRatedNoRatesNotNowCloses() {
        // Presetting startCount to 6 makes the next start the seventh. The prompt is expected at
        // starts 8 and 12, where Not now leaves rated false and No sets it, and at 16 no prompt
        // appears once rated.
        prefs().edit().putInt("startCount", 6).commit();
        launch(MainActivity.class, null); // 7: none
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        launch(MainActivity.class, null); // 8
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        tap(d, DialogInterface.BUTTON_POSITIVE); // Not now
        assertFalse(d.isShowing());
        assertFalse(prefs().getBoolean("rated", false));
        prefs().edit().putInt("startCount", 11).commit();
        launch(MainActivity.class, null); // 12
        d = ShadowAlertDialog.getLatestAlertDialog();
        tap(d, DialogInterface.BUTTON_NEGATIVE); // No
        assertFalse(d.isShowing());
        assertTrue(prefs().getBoolean("rated", false));
        // Resetting ensures that a null latest dialog proves no prompt was shown.
        ShadowAlertDialog.reset();
        prefs().edit().putInt("startCount", 15).commit();
        launch(MainActivity.class, null); // 16, rated
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    // Job 3
    @Test
    public void homeButtonsOpenSettingsAndStore() {
        MainActivity m = launch(MainActivity.class, null);
        m.settingsButton.performClick();
        // Both the store button and the coin add button are expected to open StoreActivity.
        assertEquals(".SettingsActivity", nextClass(m));
        m.storeButton.performClick();
        assertEquals(".StoreActivity", nextClass(m));
        m.coinAddButton.performClick();
        assertEquals(".StoreActivity", nextClass(m));
    }

    // Job 4
    @Test
    public void unlockedGroupOpensItsLevelsLockedGroupDoesNot() {
        MainActivity m = launch(MainActivity.class, null);
        // Row 1 is open and passes "2" as the group number. Row 2 is locked, so tapping it starts
        // nothing.
        clickItem(m.levelGroupList, 1);
        Intent i = next(m);
        assertEquals(".LevelsActivity", i.getComponent().getShortClassName());
        assertEquals("2", i.getStringExtra("selected"));
        clickItem(m.levelGroupList, 2);
        assertNull(next(m));

        prefs().edit().putInt("coins", 7).putInt("completedLevels", 5).commit();
        LevelGroupsActivity g = launch(LevelGroupsActivity.class, null);
        assertEquals("7", g.coinSum.getText().toString());
        // The group list's adapter items are maps keyed by field names such as
        // listview_needforunlock.
        Map<?, ?> locked = (Map<?, ?>) g.levelGroupList.getAdapter().getItem(2);
        assertEquals("15\nfor unlock", locked.get("listview_needforunlock"));
        clickItem(g.levelGroupList, 0);
        assertEquals("1", next(g).getStringExtra("selected"));
        clickItem(g.levelGroupList, 2);
        assertNull(next(g));
        g.coinAddButton.performClick();
        assertEquals(".StoreActivity", nextClass(g));
        g.findViewById(R.id.buttonback).performClick();
        assertTrue(g.isFinishing());
    }

    // Job 5
    @Test
    public void levelsScreenShowsMaskedOrSolvedLevelsAndOpensOne() {
        // Level 2 is stored with status 2, the value a right answer writes, before the grid is
        // built.
        new DatabaseHelper(app()).getDatabase().execSQL("UPDATE levels SET status=2 WHERE id=2");
        LevelsActivity l = levels("1");
        assertEquals(12, l.levelGrid.getAdapter().getCount());
        Map<?, ?> masked = (Map<?, ?>) l.levelGrid.getAdapter().getItem(0);
        Map<?, ?> solved = (Map<?, ?>) l.levelGrid.getAdapter().getItem(1);
        // An unsolved level shows its edited image and status "1"; a solved one shows the plain
        // logo and the status drawable id.
        assertTrue(masked.get("img_path").toString().endsWith("logo_audi_edited"));
        assertEquals("1", masked.get("status"));
        assertTrue(solved.get("img_path").toString().endsWith("logo_bmw"));
        assertEquals(String.valueOf(R.drawable.status), solved.get("status"));

        clickItem(l.levelGrid, 4);
        Intent i = next(l);
        assertEquals(".GameActivity", i.getComponent().getShortClassName());
        // The intent carries the group's full arrays and the tapped position, so index 4 holds the
        // tapped level and index 1 holds level 2's stored status.
        assertEquals(4, i.getIntExtra("position", -1));
        assertEquals("Ford", i.getStringArrayExtra("answer")[4]);
        assertEquals(5, i.getIntArrayExtra("id")[4]);
        assertEquals(2, i.getIntArrayExtra("status")[1]);
        assertTrue(i.getStringArrayExtra("image")[4].endsWith("logo_ford"));
        assertEquals("United States", i.getStringArrayExtra("origin")[4]);
        assertEquals("Ford Motor Company", i.getStringArrayExtra("parent")[4]);
        assertEquals("1903", i.getStringArrayExtra("year")[4]);
        l.coinAddButton.performClick();
        assertEquals(".StoreActivity", nextClass(l));
        l.findViewById(R.id.buttonback).performClick();
        assertTrue(l.isFinishing());
    }

    @Test
    public void levelCountAndCoinCountStandApartOnLevelsAndGameScreens() {
        prefs().edit().putInt("coins", 4).commit();
        LevelsActivity l = levels("1");
        assertEquals("4", l.coinSum.getText().toString());
        // On both screens, the coin count must lie wholly to the right of the level count.
        assertTrue(l.coinSum.getLeft() > l.levelSum.getRight());
        GameActivity g = game(0);
        assertEquals("4", g.coinsText.getText().toString());
        assertTrue(g.coinsText.getLeft() > g.levelText.getRight());
    }

    // Job 6
    @Test
    public void playingRightAnswerSolvesLevelWrongOneKeepsItOpen() {
        GameActivity g = game(0);
        assertEquals("AUDI", g.answerWord);
        // A full wrong word is expected to animate the picture layout and give neither coins nor
        // the success view.
        typeWrong(g);
        assertNotNull(g.picsLayout.getAnimation());
        assertEquals(View.GONE, g.successLayout.getVisibility());
        assertEquals(0, prefs().getInt("coins", 0));
        // Tapping a filled slot gives its letter back to the keyboard.
        for (int i = 0; i < 4; i++) g.answerViews[i].performClick(); // give the letters back
        assertEquals("", slots(g));

        type(g, "AUDI");
        // The right answer gives 3 coins, counts one completed level and stores status 2 for level
        // id 1. The success view then shows the brand details.
        assertEquals(3, prefs().getInt("coins", 0));
        assertEquals(1, prefs().getInt("completedLevels", 0));
        assertEquals(2, query("SELECT status FROM levels WHERE id=1"));
        assertEquals(View.VISIBLE, g.successLayout.getVisibility());
        assertEquals(View.GONE, g.keyboardLayout.getVisibility());
        assertEquals("Audi", g.resultText.getText().toString());
        assertEquals("Germany", g.originText.getText().toString());
        assertEquals("Volkswagen Group", g.parentText.getText().toString());
        assertEquals("1909", g.yearText.getText().toString());
    }

    @Test
    public void twoWordAnswerSplitsOverBothSlotRows() {
        GameActivity g = game(6);
        assertEquals("ASTONMARTIN", g.answerWord);
        // The eleven letters split as ASTON over five slots in row one and MARTIN over six slots
        // in row two.
        assertEquals(5, g.answerRowOne.getChildCount());
        assertEquals(6, g.answerRowTwo.getChildCount());
        type(g, "ASTONMARTIN");
        assertEquals("ASTONMARTIN", slots(g));
        assertEquals(2, query("SELECT status FROM levels WHERE id=7"));
    }

    // Job 7
    @Test
    public void twentiethSolveUnlocksLevelThree() {
        // From 19, this solve brings the count to 20. That is expected to unlock Level 3 in the
        // database and let the home list open it.
        prefs().edit().putInt("completedLevels", 19).commit();
        type(game(1), "BMW");
        assertEquals(0, query("SELECT locked FROM level_groups WHERE level_name='Level 3'"));
        MainActivity m = launch(MainActivity.class, null);
        clickItem(m.levelGroupList, 2);
        assertEquals("3", next(m).getStringExtra("selected"));
    }

    @Test
    public void unlockHappensOnlyWhenTheCountLandsOnTwenty() {
        // From 18 the count reaches only 19, and from 20 it moves to 21; neither change is
        // expected to unlock Level 3.
        prefs().edit().putInt("completedLevels", 18).commit();
        type(game(0), "AUDI");
        assertEquals(1, query("SELECT locked FROM level_groups WHERE level_name='Level 3'"));
        prefs().edit().putInt("completedLevels", 20).commit();
        type(game(1), "BMW");
        assertEquals(21, prefs().getInt("completedLevels", 0));
        assertEquals(1, query("SELECT locked FROM level_groups WHERE level_name='Level 3'"));
    }

    // Job 8
    @Test
    public void hintsRevealLetterRemoveTilesAndShowWord() {
        // Starting from 17 coins, removing tiles takes 5 (17 to 12), revealing a letter takes 2
        // (12 to 10), and showing the word takes the coins to 0, before the solve adds 3.
        prefs().edit().putInt("coins", 17).commit();
        GameActivity g = game(2);
        // Removal can be used once per level. Afterwards, only tiles whose letter appears in
        // TOYOTA stay shown.
        g.deleteButton.performClick();
        assertEquals(12, prefs().getInt("coins", 0));
        assertFalse(g.deleteButton.isEnabled());
        for (TextView t : g.tileViews)
            assertEquals("TOYOTA".indexOf(t.getText().charAt(0)) >= 0, t.getVisibility() != View.GONE);
        g.useHintButton.performClick();
        assertEquals(10, prefs().getInt("coins", 0));
        assertEquals("T", g.answerViews[0].getText().toString());
        g.showWordButton.performClick();
        assertEquals("TOYOTA", slots(g));
        assertEquals(3, prefs().getInt("coins", 0)); // 0 left, +3 for the solve
        assertEquals(2, query("SELECT status FROM levels WHERE id=3"));
    }

    @Test
    public void hintsRefusedWithTooFewCoins() {
        // With 1 coin, each hint shows the same toast, spends nothing and fills no slot, and the
        // remove button stays enabled.
        prefs().edit().putInt("coins", 1).commit();
        GameActivity g = game(2);
        for (View b : new View[] {g.useHintButton, g.showWordButton, g.deleteButton}) {
            ShadowToast.reset();
            b.performClick();
            assertEquals("NOT ENOUGH POINT", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(1, prefs().getInt("coins", 0));
        assertEquals("", slots(g));
        assertTrue(g.deleteButton.isEnabled());
    }

    // Job 9
    @Test
    public void previousNextSuccessBackAndCoinButtons() {
        GameActivity g = game(0);
        // Previous on the first level stays at position 0.
        g.prevLogoButton.performClick();
        assertEquals(0, g.levelPosition);
        g.nextLogoButton.performClick();
        assertEquals("BMW", g.answerWord);
        g.prevLogoButton.performClick();
        assertEquals("AUDI", g.answerWord);
        type(g, "AUDI");
        // After a solve, the success button moves on to the next level and brings the keyboard
        // back.
        g.successButton.performClick();
        assertEquals(1, g.levelPosition);
        assertEquals(View.VISIBLE, g.keyboardLayout.getVisibility());
        g.coinAddButton.performClick();
        assertEquals(".StoreActivity", nextClass(g));
        g.backButton.performClick();
        assertTrue(g.isFinishing());

        // On the last of the twelve levels, next does not move, and the success button closes the
        // game screen.
        GameActivity last = game(11);
        type(last, "NISSAN");
        last.nextLogoButton.performClick();
        assertEquals(11, last.levelPosition);
        last.successButton.performClick();
        assertTrue(last.isFinishing());
    }

    // Job 10
    @Test
    public void settingsRowsOpenTheirPages() {
        SettingsActivity s = launch(SettingsActivity.class, null);
        // The expected data addresses for the four settings rows, in row order.
        String[] data = {"https://example.com/privacy", "market://search?q=pub:Example",
                "market://details?id=com.example.carlogoquizchallenge", "mailto:feedback@example.com"};
        for (int i = 0; i < 4; i++) {
            clickItem(s.settingsList, i);
            Intent in = next(s);
            assertEquals(i == 3 ? Intent.ACTION_SENDTO : Intent.ACTION_VIEW, in.getAction());
            assertEquals(data[i], in.getDataString());
        }
    }

    @Test
    public void slotSelectionAndClearing() {
        GameActivity g = game(1); // BMW
        // A first tap on a slot selects it, and a second tap on the same slot sets selectedSlot to
        // 15. A selected slot 1 then takes the next typed letter, and the selection returns to 15.
        g.answerViews[2].performClick();
        assertEquals(2, g.selectedSlot);
        g.answerViews[2].performClick();
        assertEquals(15, g.selectedSlot);
        g.answerViews[1].performClick();
        type(g, "M");
        assertEquals("M", g.answerViews[1].getText().toString());
        assertEquals(15, g.selectedSlot);
        // slotTileIndexes links each slot to the tile it took its letter from, so clearing slot 1
        // makes that tile visible again.
        TextView tile = g.tileViews[g.slotTileIndexes[1]];
        assertEquals(View.INVISIBLE, tile.getVisibility());
        type(g, "B");
        assertEquals("BM", slots(g));
        g.answerViews[1].performClick();
        assertEquals("B", slots(g));
        assertEquals(View.VISIBLE, tile.getVisibility());
        int shown = 0;
        // With B in place, two more letters fill BMW's three slots. The later taps are expected to
        // change nothing, which leaves eleven tiles visible.
        for (TextView t : g.tileViews) if (t.getVisibility() == View.VISIBLE) t.performClick(); // taps once full are ignored
        for (TextView t : g.tileViews) if (t.getVisibility() == View.VISIBLE) shown++;
        assertEquals(11, shown);
    }
}
