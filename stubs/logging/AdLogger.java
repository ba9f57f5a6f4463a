// Stand-in for the Google Mobile Ads SDK error logger.
package logging;

import android.util.Log;

public final class AdLogger {
    public static void logError(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
