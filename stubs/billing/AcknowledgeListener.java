// Stand-in for Google Play Billing (acknowledge response listener).
package billing;

public interface AcknowledgeListener {
    void a(BillingResult result);
}
