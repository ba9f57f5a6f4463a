// Stand-in for Google Play Billing (internal logger).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o1_2 {
    public static void f(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
