/*
 * Reacts to the end of a full-screen ad shown through AppOpenAdManager: both i and j drop the
 * manager's ad, clear showing and call loadAd at once so the next ad is requested, while k only
 * logs. The manager, listener and activity are fixed at construction.
 */
package app.quiz.handlers;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.zv0;

public final class AppOpenFullScreenCallback extends t7.b_2 {
    public final AppOpenAdManager manager;
    public final a2.g_2 listener;
    public final Activity activity;

    @Override
    public void i() {
        // Clearing ad before loadAd matters, because loadAd skips the request while isAdAvailable
        // still sees a fresh ad.
        manager.ad = null;
        manager.showing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

        // getClass only throws NullPointerException if listener is null; no other member of the
        // listener is called here.
        listener.getClass();

        // Preload the next ad
        manager.loadAd(activity);
    }

    @Override
    public void j(zv0 error) {
        manager.ad = null;
        manager.showing = false;

        String message = error.v;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + message);

        listener.getClass();

        manager.loadAd(activity);
    }

    public AppOpenFullScreenCallback(AppOpenAdManager manager, a2.g_2 listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void k() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
