// Stand-in for the Ads SDK's debug dialog owner: its context.
package y3;

import android.content.Context;

public final class j_2 {
    public final Context t;

    public j_2(Context t) {
        this.t = t;
    }
}
