// Stand-in for Firebase's user-agent publisher: the library versions and the global registrar.
package w6;

import java.util.Set;

public final class b_2 {
    public final Set t;
    public final c_2 u;

    public b_2(Set t, c_2 u) {
        this.t = t;
        this.u = u;
    }
}
