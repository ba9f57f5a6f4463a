// Stand-in for the User Messaging Platform entry point: one consent state per application.
package consent;

import android.content.Context;

public final class ConsentInfo {
    private static ConsentInfo instance;

    public final Context app;
    public final ConsentInfoHolder holder = new ConsentInfoHolder();

    private ConsentInfo(Context app) {
        this.app = app;
    }

    public static synchronized ConsentInfo get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new ConsentInfo(app);
        }
        return instance;
    }
}
