// Stand-in for Google Play Billing (billing result): a response code, 0 OK, 1 user canceled.
package billing;

public final class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
