// Stand-in for Glide (the Glide singleton and Glide.with): hands out request managers for a context.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private static b_2 instance;
    public final Context c;

    private b_2(Context c) {
        this.c = c;
    }

    public static synchronized p_2 d(Context context) {
        if (instance == null) instance = new b_2(context.getApplicationContext());
        return new p_2(instance, context);
    }
}
