/*
 * Holds one cached ad object plus flags that the load and full-screen callbacks share: loadAd
 * starts a request only when none is in flight and no fresh ad is held, and AppOpenAdLoadCallback
 * later fills in ad, loading and loadTime. AppOpenFullScreenCallback clears ad and showing once an
 * ad has been shown.
 */
package app.quiz.handlers;

import android.app.Activity;

import com.google.android.gms.internal.ads.se;

import java.util.Date;

public final class AppOpenAdManager {

    public se ad;
    public boolean loading;
    public boolean showing;
    public long loadTime;

    // A loaded ad is only used for four hours
    public final boolean isAdAvailable() {

        if (this.ad != null) {
            Date now = new Date();
            // Example: with loadTime 1,000 and now 14,400,999 the age is exactly 14,400,000, which
            // is not less than the limit, so the ad counts as stale and false is returned.
            boolean fresh = now.getTime() - this.loadTime < 14400000L;
            if (fresh) return fresh;
        }
        return false;
    }

    public final void loadAd(Activity activity) {

        if (!loading && !isAdAvailable()) {
            // The flag is set before the request, so a second call made while waiting for the
            // callback returns without asking again.
            loading = true;
            o3.e_2 requestBuilder = new o3.e_2();
            String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
            o3.f_2 request = new o3.f_2(requestBuilder);

            AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this);

            se.a(activity, adUnitId, request, callback);
        }
    }
}
