// Stand-in for Google Play Billing (purchases updated listener).
package billing;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingResult result, java.util.List purchases);
}
