// Stand-in for the Ads SDK's flag registry.
package com.google.android.gms.internal.ads;

public final class oi {
    public static final ki p6 = new ki();
}
