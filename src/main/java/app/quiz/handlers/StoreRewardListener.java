/*
 * One listener class that serves several StoreActivity buttons, chosen by kind, and also acts as
 * the reward receiver for the rewarded ad it shows. Kinds 1, 2, 4 and 5 launch billing for a gold
 * SKU, 3 closes the activity, 0 opens the promoted app and hides the promotion, and any other kind
 * passes this object to the c method of activity.rewardedAd. Its b method adds ten coins through
 * StoreActivity.addCoins.
 */
package app.quiz.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.calbeno.carlogoquizchallenge.StoreActivity;
import com.google.android.gms.internal.ads.wt;

public final class StoreRewardListener implements billing.AcknowledgeListener, o3.m_2, View.OnClickListener {
    public final int kind;
    public final StoreActivity activity;

    @Override
    public final void a(billing.BillingResult result) {
        result.getClass();
    }

    @Override
    public final void b() {
        Log.d("TAG", "The user earned the reward.");
        StoreActivity.addCoins(activity, 10);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Open the promoted app's store page; the promotion is not shown again.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.walletpro")));
                SharedPreferences.Editor editor = activity.prefs.edit();
                editor.putBoolean("walletpro", true);
                editor.commit();
                activity.promotionView.setVisibility(View.GONE);
                return;
            }
            case 1:
                // Kinds and SKUs are not in step: 1 uses goldSku1, 2 uses goldSku2, 4 uses
                // goldSku3 and 5 uses goldSku4.
                buy(activity.goldSku1);
                return;
            case 2:
                buy(activity.goldSku2);
                return;
            case 3:
                activity.finish();
                return;
            case 4:
                buy(activity.goldSku3);
                return;
            case 5:
                buy(activity.goldSku4);
                return;
            default: {
                wt ad = activity.rewardedAd;
                // The ad is null until StoreAdLoadCallback stores one, and again after a failed
                // load, so the click then only logs.
                if (ad == null) {
                    Log.d("TAG", "The rewarded ad wasn't ready yet.");
                    return;
                }
                // A fresh AdFullScreenCallback of kind 1 is set on the ad before every show.
                ad.b = new AdFullScreenCallback(1, activity);
                ad.c(activity, this);
            }
        }
    }

    private void buy(String sku) {
        // itemMap must already hold product details for sku; a missing entry passes null to
        // launchBillingFlow.
        activity.billingHelper.launchBillingFlow(activity, (billing.ProductDetails) activity.itemMap.get(sku));
    }

    public StoreRewardListener(StoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
