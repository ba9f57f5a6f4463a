/*
 * Consent result handler for MainActivity: a non-null result is logged with its t and u fields,
 * then canShowAds is set to true whenever consentHelper allows ad requests, with or without a
 * result.
 */
package app.quiz.handlers;

import android.util.Log;

import com.calbeno.carlogoquizchallenge.MainActivity;
import com.google.android.gms.internal.ads.gx;

public final class ResultHandler implements consent.ConsentFormDismissedListener {
    public final MainActivity activity;

    public final void onResult(gx result) {
        MainActivity mainActivity = this.activity;

        if (result != null) {
            Log.w("kod", String.format("%s: %s", result.t, result.u));
        }

        // The flag is only ever set here, never cleared.
        if (mainActivity.consentHelper.canRequestAds()) mainActivity.canShowAds.getAndSet(true);
    }

    public ResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
