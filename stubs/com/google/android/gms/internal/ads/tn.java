// Stand-in for the Google Mobile Ads SDK loaded interstitial: on show reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import v3.j0_2;

public class tn extends a4.a_2 {
    public j0_2 c = new j0_2();

    @Override
    public void b(Activity activity) {
        c.show();
    }
}
