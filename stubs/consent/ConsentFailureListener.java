// Stand-in for the User Messaging Platform consent info update failure listener.
package consent;

import com.google.android.gms.internal.ads.gx;

public interface ConsentFailureListener {
    void onConsentInfoUpdateFailure(gx error);
}
