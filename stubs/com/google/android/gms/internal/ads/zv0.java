// Stand-in for the Google Mobile Ads SDK full-screen show error.
package com.google.android.gms.internal.ads;

public class zv0 {
    public String v;

    public zv0(String v) {
        this.v = v;
    }
}
