// Stand-in for the User Messaging Platform consent info update: answered locally as "not required".
package tasks;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.ads.gx;

import consent.ConsentFailureListener;
import consent.ConsentManager;
import consent.ConsentRequestParameters;
import consent.ConsentUpdateListener;
import executors.ConsentExecutorHolder;

public final class ConsentRunnable implements Runnable {
    public final ConsentExecutorHolder holder;
    public final Activity activity;
    public final ConsentRequestParameters params;
    public final ConsentUpdateListener onUpdated;
    public final ConsentFailureListener onFailure;

    public ConsentRunnable(ConsentExecutorHolder holder, Activity activity, ConsentRequestParameters params,
            ConsentUpdateListener onUpdated, ConsentFailureListener onFailure) {
        this.holder = holder;
        this.activity = activity;
        this.params = params;
        this.onUpdated = onUpdated;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        ConsentManager manager = holder.manager;
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            synchronized (manager.lock) {
                manager.infoUpdateRequested = false;
            }
            // 2 is the real SDK's INTERNET_ERROR code.
            onFailure.onConsentInfoUpdateFailure(new gx(2, "No internet connection."));
            return;
        }
        // Any connected network ends as NOT_REQUIRED here, while the real UMP SDK asks its server,
        // which can answer that consent is required or obtained.
        synchronized (manager.lock) {
            manager.infoUpdateRequested = false;
            manager.consentStatus = ConsentManager.NOT_REQUIRED;
        }
        onUpdated.onConsentInfoUpdated();
    }
}
