/*
 * Billing listener for StoreActivity: queryPurchases passes a d2.i_2 holding the type inapp and
 * the four gold SKUs to billingHelper.d, together with a RewardHandler built from 19 and this
 * listener, while a only calls getClass on the result. Nothing is sent unless the result code is
 * 0.
 */
package app.quiz.handlers;

import com.calbeno.carlogoquizchallenge.StoreActivity;

import java.util.ArrayList;

public final class StoreBillingListener implements billing.AcknowledgeListener, billing.BillingConnectionListener {
    public final StoreActivity activity;

    @Override
    public final void a(billing.BillingResult result) {
        result.getClass();
    }

    public final void queryPurchases(billing.BillingResult result) {
        // Products are queried only when result.responseCode is 0; any other value does nothing.
        if (result.responseCode == 0) {
            ArrayList products = new ArrayList<>();
            StoreActivity activity = this.activity;
            products.add(activity.goldSku1);
            products.add(activity.goldSku2);
            products.add(activity.goldSku3);
            products.add(activity.goldSku4);

            // The SKUs are copied into a second list, and that list is what params.b receives;
            // duplicate or null SKUs pass through as they are.
            ArrayList productList = new ArrayList<>(products);
            billing.BillingHelper billingClient = activity.billingHelper;
            d2.i_2 params = new d2.i_2(1);
            params.a = "inapp";
            params.b = productList;

            billingClient.d(params, new rewards.RewardHandler(19, this));
        }
    }

    public StoreBillingListener(StoreActivity activity) {
        this.activity = activity;
    }
}
