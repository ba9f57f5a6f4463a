// Stand-in for the Ads SDK's predicate interface (Guava-style): decides whether an element matches.
package com.google.android.gms.internal.ads;

public interface oy0 {
    boolean j(Object obj);
}
