/*
 * Reacts to full-screen ad events for one of two owners, chosen by the kind given at construction.
 * Kind 0 treats the owner as an AdLoadCallback whose game activity holds an interstitial ad. Any
 * other kind treats it as a StoreActivity holding a rewarded ad. Each handler casts the owner on
 * every call, so kind and owner type must match or a ClassCastException is thrown.
 */
package app.quiz.handlers;

import android.util.Log;
import android.view.View;

import com.calbeno.carlogoquizchallenge.StoreActivity;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.zv0;

public final class AdFullScreenCallback extends t7.b_2 {
    public final Object owner;
    public final int kind;

    public AdFullScreenCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void i() {
        switch (kind) {
            case 0:
                AdLoadCallback adLoadCallback = (AdLoadCallback) owner;
                // Clears the finished interstitial from the game activity, then reveals its
                // success layout.
                adLoadCallback.activity.interstitialAd = null;
                adLoadCallback.activity.successLayout.setVisibility(View.VISIBLE);
                break;

            default:
                StoreActivity storeActivity = (StoreActivity) owner;
                storeActivity.rewardedAd = null;
                Log.d("Game", "onAdDismissedFullScreenContent");
                if (storeActivity.rewardedAd == null) {
                    // Builds a new request and passes it, the ad unit string, the activity and a
                    // fresh StoreAdLoadCallback for that same activity to wt.a.
                    o3.e_2 requestBuilder = new o3.e_2();
                    wt.a(storeActivity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new o3.f_2(requestBuilder), new StoreAdLoadCallback(storeActivity));
                }
                break;
        }
    }

    @Override
    public final void j(final zv0 error) {
        switch (kind) {
            case 0:
                final AdLoadCallback adLoadCallback = (AdLoadCallback) owner;
                // A show failure clears the ad in the same way as i(), but it neither shows the
                // layout nor requests another ad.
                adLoadCallback.activity.interstitialAd = null;
                break;
            default:
                Log.d("Game", "onAdFailedToShowFullScreenContent");
                final StoreActivity storeActivity = (StoreActivity) owner;
                storeActivity.rewardedAd = null;
                break;
        }
    }

    @Override
    public final void k() {
        switch (kind) {
            case 0:
                break;
            default:
                Log.d("Game", "onAdShowedFullScreenContent");
        }
    }

}
