package rewards;

import app.quiz.handlers.StoreBillingListener;

import billing.BillingResult;
import billing.ProductDetails;

import java.util.List;

/**
 * kind 18 acknowledges a purchase, kind 19 receives the store's product details (owner is a
 * StoreBillingListener), kind 25 is the app open ad's show-complete listener.
 */
public final class RewardHandler implements a2.g_2, billing.AcknowledgeListener, billing.ProductDetailsListener {
    public final int kind;
    public final Object owner;

    public RewardHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(BillingResult result) {
        result.getClass();
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List products) {
        // The buy buttons read each product from itemMap by its id.
        for (Object product : products) {
            ProductDetails details = (ProductDetails) product;
            ((StoreBillingListener) owner).activity.itemMap.put(details.productId, details);
        }
    }
}
