// Stand-in for Google Play Billing (product details response listener).
package billing;

public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResult result, java.util.List products);
}
