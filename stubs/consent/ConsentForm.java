// Stand-in for the User Messaging Platform consent form: consent is never required here, so no form shows.
package consent;

import android.app.Activity;

public final class ConsentForm {
    public static void loadAndShowIfRequired(Activity activity, ConsentFormDismissedListener listener) {
        // As the real one does when no form is required: the listener is told at once, with no error.
        listener.onResult(null);
    }
}
