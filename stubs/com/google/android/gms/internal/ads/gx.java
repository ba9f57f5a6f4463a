// Stand-in for the User Messaging Platform form error (code and message).
package com.google.android.gms.internal.ads;

public class gx {
    public final int t;
    public final String u;

    public gx(int t, String u) {
        this.t = t;
        this.u = u;
    }
}
