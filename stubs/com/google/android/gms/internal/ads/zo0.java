// Stand-in for the Ads SDK's signal interface: writes its values into a target.
package com.google.android.gms.internal.ads;

public interface zo0 {
    void b(Object obj);
}
