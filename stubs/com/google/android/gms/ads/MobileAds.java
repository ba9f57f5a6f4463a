// Stand-in for the Google Mobile Ads SDK entry point: nothing to start locally.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context, t3.b_2 listener) {
    }

    public static void a(Context context, t3.b_2 listener) {
        initialize(context, listener);
    }
}
