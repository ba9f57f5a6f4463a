// Stand-in for Google Play Billing (billing client): connects locally, and a purchase flow answers unpaid (user canceled).
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class BillingHelper {
    private final PurchaseUpdateListener purchaseListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public BillingHelper(BillingOptions options, Context context, PurchaseUpdateListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingConnectionListener listener) {
        ready = true;
        mainHandler.post(() -> listener.queryPurchases(new BillingResult(0)));
    }

    public void d(d2.i_2 params, ProductDetailsListener listener) {
        ArrayList<ProductDetails> products = new ArrayList<>();
        for (Object id : params.b) {
            products.add(new ProductDetails((String) id, params.a));
        }
        listener.onProductDetailsResponse(new BillingResult(0), products);
    }

    public void launchBillingFlow(Activity activity, ProductDetails product) {
        mainHandler.post(() -> purchaseListener.onPurchasesUpdated(new BillingResult(1), null));
    }

    public void acknowledgePurchase(AcknowledgeListener listener, params.AcknowledgeParams params) {
        // The listener is called synchronously here, whereas Play Billing reports
        // acknowledgePurchase results asynchronously.
        listener.a(new BillingResult(0));
    }
}
