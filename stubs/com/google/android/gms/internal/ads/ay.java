// Stand-in for an Ads SDK holder that hands out its value.
package com.google.android.gms.internal.ads;

public interface ay {
    Object K0();
}
