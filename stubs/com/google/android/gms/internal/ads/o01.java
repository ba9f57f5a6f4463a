// Stand-in for the Ads SDK's filtering iterator: walks only the elements the predicate accepts.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class o01 implements Iterator {
    private final Iterator t;
    private final oy0 u;
    private Object next;
    private boolean ready;
    private boolean removable;

    public o01(Iterator it, oy0 predicate) {
        this.t = it;
        this.u = predicate;
    }

    @Override
    public boolean hasNext() {
        while (!ready && t.hasNext()) {
            removable = false;
            Object obj = t.next();
            if (u.j(obj)) {
                next = obj;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object obj = next;
        next = null;
        ready = false;
        removable = true;
        return obj;
    }

    @Override
    public void remove() {
        // Only the element last returned may go, and only while the backing iterator still stands on it.
        if (!removable) {
            throw new IllegalStateException();
        }
        removable = false;
        t.remove();
    }
}
