// Stand-in for the Ads SDK's debug menu: its context, and b() opening the menu (counted in c).
package y3;

import android.content.Context;

public final class h_2 {
    public final Context a;
    public int c;

    public h_2(Context a) {
        this.a = a;
    }

    public void b() {
        c++;
    }
}
