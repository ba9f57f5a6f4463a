/*
 * Keeps StoreActivity.rewardedAd in step with ad loading: the y override stores the loaded object
 * and enables buyGold5Button, while x logs error.v and sets rewardedAd to null, leaving the button
 * as it was.
 */
package app.quiz.handlers;

import android.util.Log;

import com.calbeno.carlogoquizchallenge.StoreActivity;
import com.google.android.gms.internal.ads.wt;

public final class StoreAdLoadCallback extends q3.a_2 {
    public final StoreActivity activity;

    @Override
    public void x(o3.j_2 error) {
        String message = error.v;
        Log.d("Game", message);
        activity.rewardedAd = null;
    }

    @Override
    public void y(Object loadedAd) {
        activity.rewardedAd = (wt) loadedAd;
        Log.d("Game", "onAdLoaded");
        activity.buyGold5Button.setEnabled(true);
    }

    public StoreAdLoadCallback(StoreActivity activity) {
        this.activity = activity;
    }
}
