// Stand-in for Glide (RequestManager): the Glide instance and the context requests are built for.
package com.bumptech.glide;

import android.content.Context;

public final class p_2 {
    public final b_2 t;
    public final Context u;

    p_2(b_2 t, Context u) {
        this.t = t;
        this.u = u;
    }
}
