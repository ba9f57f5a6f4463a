// Stand-in for the Ads SDK's provider null check: a provided value may not be null.
package com.google.android.gms.internal.ads;

public final class de1 {
    public static void i(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
