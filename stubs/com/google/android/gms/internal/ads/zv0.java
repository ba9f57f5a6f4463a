// Stand-in for the Google Mobile Ads SDK full-screen show error.
package com.google.android.gms.internal.ads;

public class zv0 {
    public Object v;

    public zv0(Object v) {
        this.v = v;
    }
}
