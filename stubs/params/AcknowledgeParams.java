// Stand-in for Google Play Billing (acknowledge purchase params): the purchase token.
package params;

public final class AcknowledgeParams {
    public final String purchaseToken;

    public AcknowledgeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
