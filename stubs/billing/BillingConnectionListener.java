// Stand-in for Google Play Billing (billing client state listener): called once connected.
package billing;

public interface BillingConnectionListener {
    void queryPurchases(BillingResult result);
}
