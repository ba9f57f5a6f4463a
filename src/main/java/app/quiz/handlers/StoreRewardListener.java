package app.quiz.handlers;

import android.util.Log;

import com.calbeno.carlogoquizchallenge.StoreActivity;

public final class StoreRewardListener implements billing.AcknowledgeListener, o3.m_2 {
    public final int kind;
    public final StoreActivity activity;

    @Override
    public final void a(billing.BillingResult result) {
        // A null result throws NullPointerException here.
        result.getClass();
    }

    @Override
    public final void b() {
        Log.d("TAG", "The user earned the reward.");
        // Each earned reward adds 10 coins.
        StoreActivity.addCoins(activity, 10);
    }

    public StoreRewardListener(StoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
