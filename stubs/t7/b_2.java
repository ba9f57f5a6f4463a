// Stand-in for the Google Mobile Ads SDK full-screen content callback.
package t7;

import com.google.android.gms.internal.ads.zv0;

public abstract class b_2 {
    public void i() {
    }

    public void j(zv0 error) {
    }

    public void k() {
    }
}
