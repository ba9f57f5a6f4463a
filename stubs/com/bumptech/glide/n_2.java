// Stand-in for Glide (RequestBuilder): loads a drawable resource model into an ImageView target, locally.
package com.bumptech.glide;

import android.content.Context;

public final class n_2 extends u2.a_2 {
    public final Context T;
    public final Class V;
    public final b_2 W;
    Object model;

    public n_2(b_2 glide, p_2 manager, Class transcode, Context context) {
        W = glide;
        V = transcode;
        T = context;
    }

    public u2.a_2 w(Object model) {
        this.model = model;
        return this;
    }

    public void v(v2.b_2 target, u2.a_2 options) {
        target.a.setImageDrawable(T.getDrawable((Integer) model));
    }
}
