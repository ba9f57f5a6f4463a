// Stand-in for Google Play Billing (billing client with billing overrides testing): same as BillingHelper.
package billing;

import android.content.Context;

public class TestBillingHelper extends BillingHelper {
    public TestBillingHelper(BillingOptions options, Context context, PurchaseUpdateListener purchaseListener) {
        super(options, context, purchaseListener);
    }
}
