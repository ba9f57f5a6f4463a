// Stand-in for Glide (Preconditions): null check.
package com.bumptech.glide;

public final class c_2 {
    public static Object b(Object o) {
        if (o == null) throw new NullPointerException("Argument must not be null");
        return o;
    }
}
