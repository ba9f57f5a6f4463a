/*
 * Handles the result of loading an interstitial for a GameActivity. A failure logs the error text
 * and clears the activity's interstitialAd. A success stores the loaded ad there and attaches an
 * AdFullScreenCallback of kind 0, so later full-screen events lead back to the same activity.
 */
package app.quiz.handlers;

import android.os.RemoteException;
import android.util.Log;

import com.calbeno.carlogoquizchallenge.GameActivity;
import com.google.android.gms.internal.ads.tn;

import v3.j0_2;

import logging.AdLogger;

public final class AdLoadCallback extends q3.a_2 {
    public final GameActivity activity;

    public AdLoadCallback(GameActivity activity){
        this.activity = activity;
    }

    @Override
    public final void x(final o3.j_2 error) {
        Log.i("MyActivity", error.v);
        activity.interstitialAd = null;
    }

    @Override
    public final void y(final Object o) {

        final a4.a_2 interstitialAd = (a4.a_2) o;
        activity.interstitialAd = interstitialAd;
        Log.i("MyActivity", "onAdLoaded");
        final AdFullScreenCallback callback = new AdFullScreenCallback(0, this);
        // The cast to tn exposes its field c. When c is null, no callback is attached, and a
        // RemoteException from B1 is logged rather than rethrown.
        final tn loadedAd = (tn) interstitialAd;
        try {
            final j0_2 delegate = loadedAd.c;
            if (delegate != null) {
                delegate.B1(new v3.s_2(callback));
            }
        } catch (final RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }
    }
}
