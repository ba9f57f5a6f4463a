/*
 * Robolectric tests of ads and consent across the application and the home, game and store
 * screens. They cover consent gating whether ads may show, the app open ad loading, showing and
 * reloading around foreground changes, game banners and interstitials, and the store's rewarded
 * ad. Loads finish only when the main looper is idled, so any assertion before idle() sees the
 * state before completion. Outcomes are also read from log lines captured by ShadowLog.
 */
package com.calbeno.carlogoquizchallenge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.quiz.handlers.AppOpenAdManager;
import app.quiz.handlers.AppOpenFullScreenCallback;
import com.google.android.gms.internal.ads.se;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AdsAndConsentTest {
    /**
     * Four hours in milliseconds, the age at which the tests expect an app open ad to stop
     * counting as available.
     */
    private static final long FOUR_HOURS = 14400000L;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static ActivityController<GameActivity> game() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Four levels whose images are drawable resources named after each answer in lower case;
        // for example, AUDI gives logo_audi. The other detail arrays hold placeholder text.
        String[] answers = {"AUDI", "BMW", "FIAT", "KIA"};
        String[] images = new String[4];
        for (int i = 0; i < 4; i++) {
            images[i] = "android.resource://com.calbeno.carlogoquizchallenge/drawable/logo_" + answers[i].toLowerCase();
        }
        String[] text = {"x", "x", "x", "x"};
        Intent intent = new Intent(app(), GameActivity.class).putExtra("id", new int[] {1, 2, 3, 4})
                .putExtra("answer", answers).putExtra("image", images).putExtra("status", new int[4])
                .putExtra("position", 0).putExtra("origin", text).putExtra("parent", text).putExtra("year", text);
        return Robolectric.buildActivity(GameActivity.class, intent);
    }

    // Taps, for each letter of the answer, a still visible tile showing it.
    private static void solve(GameActivity game) {
        for (char letter : game.answerWord.toCharArray()) {
            for (TextView tile : game.tileViews) {
                // Only visible tiles are candidates, since a placed tile is hidden. The break
                // makes a repeated letter take a separate tile each time.
                if (tile.getVisibility() == View.VISIBLE && tile.getText().toString().equals(String.valueOf(letter))) {
                    tile.performClick();
                    break;
                }
            }
        }
    }

    @Test
    public void consentUpdateOnTheHomeScreenLetsAdsShow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        // Before the looper runs, ads are still off. After it runs, the consent update has
        // completed and nothing is logged under kod.
        assertFalse(main.canShowAds.get());
        idle();
        assertTrue(main.canShowAds.get());
        assertTrue(logs("kod").isEmpty());
    }

    @Test
    public void consentUpdateFailureIsLoggedUnderKod() {
        // With no active network, the consent update is expected to fail, log one line under kod
        // and leave ads off.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertFalse(main.canShowAds.get());
        assertEquals(List.of("2: No internet connection."), logs("kod"));
    }

    @Test
    public void sdkVersionIsLoggedAtStart() {
        assertTrue(logs("MyApplication").contains("Google Mobile Ads SDK Version: 23.2.0"));
    }

    @Test
    public void appOpenAdLoadsOnFirstForegroundShowsOnTheNextAndReloadsAfterDismissal() {
        MyApplication app = app();
        // The first foreground makes the activity current and starts the app open ad load; the ad
        // exists only after idling.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().start();
        assertSame(first.get(), app.currentActivity);
        assertNull(app.adManager.ad);
        idle();
        se ad = app.adManager.ad;
        assertNotNull(ad);

        // Sending the app to the background and bringing a new activity forward shows the loaded
        // ad. The listed log lines, through dismissal, are expected within that start call.
        first.pause().stop();
        Robolectric.buildActivity(Activity.class).create().start();
        assertTrue(ad.b.t instanceof AppOpenFullScreenCallback);
        assertTrue(logs("AppOpenAdManager").containsAll(List.of("The app open ad is not ready yet.", "Will show ad.",
                "onAdShowedFullScreenContent.", "onAdDismissedFullScreenContent.")));
        // After dismissal, the manager is no longer showing and has already begun a new load,
        // which yields a different ad once the looper idles.
        assertFalse(app.adManager.showing);
        assertTrue(app.adManager.loading);
        idle();
        assertNotNull(app.adManager.ad);
        assertNotSame(ad, app.adManager.ad);
    }

    @Test
    public void whileAnAppOpenAdShowsAForegroundOnlyLogsAndTheStartedActivityIsNotCurrent() {
        MyApplication app = app();
        // With a show marked in progress, a new foreground is expected only to log; it neither
        // records the activity nor loads an ad.
        app.adManager.showing = true;
        Robolectric.buildActivity(Activity.class).setup();
        idle();
        assertNull(app.currentActivity);
        assertNull(app.adManager.ad);
        assertTrue(logs("AppOpenAdManager").contains("The app open ad is already showing."));
    }

    @Test
    public void appOpenAdIsFreshForUnderFourHoursAndLoadsOneAtATime() {
        AppOpenAdManager manager = new AppOpenAdManager();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // A second load while the first is pending and a third while an ad is held are both
        // expected to be ignored, so only one onAdLoaded is logged.
        manager.loadAd(activity);
        manager.loadAd(activity);
        idle();
        manager.loadAd(activity);
        idle();
        assertEquals(1, logs("AppOpenAdManager").stream().filter("onAdLoaded."::equals).count());
        assertTrue(manager.isAdAvailable());

        // An ad loaded one minute less than four hours ago still counts. One loaded exactly four
        // hours ago does not, and a new load then succeeds.
        manager.loadTime = System.currentTimeMillis() - FOUR_HOURS + 60000;
        assertTrue(manager.isAdAvailable());
        manager.loadTime = System.currentTimeMillis() - FOUR_HOURS;
        assertFalse(manager.isAdAvailable());
        manager.loadAd(activity);
        idle();
        assertEquals(2, logs("AppOpenAdManager").stream().filter("onAdLoaded."::equals).count());
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void gameResumeLoadsTheBanner() {
        GameActivity game = game().create().start().resume().get();
        // The banner view gains its child only when the load completes on idle.
        assertEquals(0, game.adView.getChildCount());
        idle();
        assertEquals(1, game.adView.getChildCount());
    }

    // Each level load requests an interstitial; the adcounter runs 0, 1, 2 and the third right answer
    // shows the ad, whose dismissal shows the success view.
    @Test
    public void everyThirdRightAnswerShowsTheInterstitialAndItsDismissalTheSuccessView() {
        GameActivity game = game().setup().get();
        SharedPreferences counter = game.getSharedPreferences("adcounter", 0);
        for (int answer = 1; answer <= 3; answer++) {
            a4.a_2 ad = game.interstitialAd;
            assertNotNull(ad);
            solve(game);
            assertEquals(View.VISIBLE, game.successLayout.getVisibility());
            // answer % 3 gives the expected stored counter 1, 2, 0. On the first two answers the
            // held ad is unchanged until the success button is tapped, and a new ad then loads.
            assertEquals(answer % 3, counter.getInt("adcounter", -1));
            if (answer < 3) {
                assertSame(ad, game.interstitialAd);
                game.successButton.performClick();
                assertEquals(View.GONE, game.successLayout.getVisibility());
                idle();
                assertNotSame(ad, game.interstitialAd);
            }
        }
        assertNull(game.interstitialAd);
    }

    @Test
    public void withNoInterstitialLoadedTheThirdRightAnswerShowsTheSuccessViewAtOnce() {
        // Starting the counter at 2 makes the next right answer the third. With no ad held, the
        // success view shows at once and the counter wraps to 0.
        RuntimeEnvironment.getApplication().getSharedPreferences("adcounter", 0).edit().putInt("adcounter", 2).commit();
        GameActivity game = game().setup().get();
        game.interstitialAd = null;
        solve(game);
        assertEquals(View.VISIBLE, game.successLayout.getVisibility());
        assertEquals(0, game.getSharedPreferences("adcounter", 0).getInt("adcounter", -1));
    }

    @Test
    public void storeResumeLoadsTheRewardedAdAndEnablesTheFifthButton() {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).create().start().resume().get();
        assertNull(store.rewardedAd);
        // The fifth buy button stays disabled until the rewarded ad has loaded.
        assertFalse(store.buyGold5Button.isEnabled());
        idle();
        assertNotNull(store.rewardedAd);
        assertTrue(store.buyGold5Button.isEnabled());
    }
}
