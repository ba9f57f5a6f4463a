// Stand-in for Google Play Billing (acknowledge purchase params builder): t is the purchase token.
package com.google.android.gms.internal.ads;

import params.AcknowledgeParams;

public final class rv {
    public String t;

    public rv(int kind) {
    }

    public final AcknowledgeParams a() {
        return new AcknowledgeParams(t);
    }
}
