// Stand-in for Firebase's lazy value: computes once on first get().
package i6;

import java.util.function.Supplier;

public final class o {
    private final Supplier t;
    private volatile Object u;

    public o(Supplier t) {
        this.t = t;
    }

    public Object get() {
        Object value = u;
        if (value == null) {
            synchronized (this) {
                value = u;
                if (value == null) {
                    u = value = t.get();
                }
            }
        }
        return value;
    }
}
