// Stand-in for an Ads SDK client flag (a key into ClientConfig's flags).
package com.google.android.gms.internal.ads;

public final class ki {
}
