// Stand-in for Google Play Billing (product details query params): a product type, b product ids.
package d2;

import java.util.List;

public final class i_2 {
    public String a;
    public List b;

    public i_2(int kind) {
    }
}
