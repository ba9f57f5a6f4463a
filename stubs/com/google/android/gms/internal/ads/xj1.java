// Stand-in for the Ads SDK's provider interface: supplies a value.
package com.google.android.gms.internal.ads;

public interface xj1 {
    Object i();
}
