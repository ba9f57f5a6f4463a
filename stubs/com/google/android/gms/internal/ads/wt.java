// Stand-in for the Google Mobile Ads SDK rewarded ad: loads a blank ad locally, on show reports shown, the reward, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class wt {
    public t7.b_2 b;

    public static void a(Context context, String adUnitId, o3.f_2 request, q3.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.y(new wt()));
    }

    public final void c(Activity activity, o3.m_2 listener) {
        if (b != null) {
            b.k();
        }
        listener.b();
        if (b != null) {
            b.i();
        }
    }
}
