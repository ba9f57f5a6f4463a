// Stand-in for the Google Mobile Ads SDK interstitial ad: loads a blank ad locally, no network.
package a4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.tn;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, o3.f_2 request, q3.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.y(new tn()));
    }

    public abstract void b(Activity activity);
}
