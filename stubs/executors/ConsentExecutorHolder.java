// Stand-in for the User Messaging Platform executor holder: runs consent requests on the main looper.
package executors;

import android.os.Handler;
import android.os.Looper;

import consent.ConsentManager;

import java.util.concurrent.Executor;

public final class ConsentExecutorHolder {
    public final ConsentManager manager;
    public final Executor executor;

    public ConsentExecutorHolder(ConsentManager manager) {
        this.manager = manager;
        Handler handler = new Handler(Looper.getMainLooper());
        this.executor = handler::post;
    }
}
