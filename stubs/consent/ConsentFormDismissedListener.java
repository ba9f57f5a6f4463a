// Stand-in for the User Messaging Platform consent form dismissed listener.
package consent;

import com.google.android.gms.internal.ads.gx;

public interface ConsentFormDismissedListener {
    void onResult(gx error);
}
