/*
 * Returns a value selected by kind a from source b when i() is called: kind 0 reads
 * ServiceLocator.instance.service, kind 1 asks a holder held in source, kinds 2 to 4 cast source
 * to read a String and pass it to de1.i before returning it, and any other kind gives
 * Defaults.FALLBACK.
 */
package com.google.android.gms.internal.ads;

import core.ServiceLocator;
import defaults.Defaults;

public final class o00 implements xj1 {
    public final int a;
    public final Object b;

    public o00(int kind, Object source) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public final Object i() {
        int kind = this.a;
        Object source = this.b;
        switch (kind) {
            case 0:
                return ServiceLocator.instance.service;
            case 1: {
                // When the v field is null, null is returned without calling K0.
                ay holder = (ay) ((u80) source).v;
                return holder != null ? holder.K0() : null;
            }
            case 2: {
                lp0 provider = (lp0) source;
                String value;
                // provider.t of 0 reads cs.y; every other value reads rs.A.
                switch (provider.t) {
                    case 0:
                        value = ((cs) provider.v).y;
                        break;
                    default:
                        value = ((rs) provider.v).A;
                        break;
                }
                de1.i(value);
                return value;
            }
            case 3: {
                String value = ((es) ((qp0) source).u).z;
                de1.i(value);
                return value;
            }
            case 4: {
                // Same lookup as kind 2.
                lp0 provider = (lp0) source;
                String value;
                switch (provider.t) {
                    case 0:
                        value = ((cs) provider.v).y;
                        break;
                    default:
                        value = ((rs) provider.v).A;
                        break;
                }
                de1.i(value);
                return value;
            }
            default:
                return Defaults.FALLBACK;
        }
    }
}
