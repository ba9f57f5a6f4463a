// Stand-in for the Google Mobile Ads SDK app open ad: loads a blank ad locally, on show reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import v4.ActivityWrapper;

public class se {
    public final Delegate a = new Delegate();
    public final Callbacks b = new Callbacks();

    public static void a(Context context, String adUnitId, o3.f_2 request, q3.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.y(new se()));
    }

    public static class Delegate {
        public void E3(ActivityWrapper activity, Callbacks callbacks) throws RemoteException {
            if (callbacks.t != null) {
                callbacks.t.k();
                callbacks.t.i();
            }
        }
    }

    public static class Callbacks {
        public t7.b_2 t;
    }
}
