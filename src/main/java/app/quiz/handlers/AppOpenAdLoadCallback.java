/*
 * Callback that writes load outcomes back into the AppOpenAdManager it was built with: the y
 * override stores the ad and its load time, while x only logs error.v; both clear the manager's
 * loading flag, so a later loadAd call can start another request.
 */
package app.quiz.handlers;

import android.util.Log;

import com.google.android.gms.internal.ads.se;

import java.util.Date;

public final class AppOpenAdLoadCallback extends q3.a_2 {
    public final AppOpenAdManager manager;

    @Override
    public void x(o3.j_2 error) {
        manager.loading = false;
        String message = error.v;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + message);
    }

    @Override
    public void y(Object loadedAd) {
        se ad = (se) loadedAd;
        manager.ad = ad;
        manager.loading = false;
        manager.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    public AppOpenAdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }
}
