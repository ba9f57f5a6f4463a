// Stand-in for the Google Mobile Ads SDK interstitial ad delegate holding the full-screen callback.
package v3;

import android.os.RemoteException;

public class j0_2 {
    public s_2 callback;

    public void B1(s_2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void show() {
        if (callback != null) {
            callback.t.k();
            callback.t.i();
        }
    }
}
