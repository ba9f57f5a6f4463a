// Stand-in for Google Play Billing (pending purchases options): pending purchases for one-time products are on.
package billing;

public final class BillingOptions {
    public final boolean pendingPurchasesEnabled = true;

    public BillingOptions(boolean prepaidPlans) {
    }
}
