package app.quiz.handlers;

import com.calbeno.carlogoquizchallenge.StoreActivity;

import java.util.ArrayList;

public final class StoreBillingListener implements d2.f_2 {
    public final StoreActivity activity;

    @Override
    public final void a(d2.e_2 result) {
        result.getClass();
    }

    public final void queryPurchases(d2.e_2 result) {
        // Products are queried only when result.a is 0; any other value does nothing.
        if (result.a == 0) {
            ArrayList products = new ArrayList<>();
            StoreActivity activity = this.activity;
            // The four product ids are sent in fixed order, all of type "inapp".
            products.add(activity.firstProduct);
            products.add(activity.secondProduct);
            products.add(activity.thirdProduct);
            products.add(activity.fourthProduct);

            ArrayList productList = new ArrayList<>(products);
            d2.a_2 billingClient = activity.billingClient;
            d2.i_2 params = new d2.i_2(1);
            params.a = "inapp";
            params.b = productList;

            billingClient.d(params, new w6.c_2(19, this));
        }
    }

    public StoreBillingListener(StoreActivity activity) {
        this.activity = activity;
    }
}
