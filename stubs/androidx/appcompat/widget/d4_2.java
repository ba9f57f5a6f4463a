// Stand-in for Firebase's component container: the set of instances registered under a key.
package androidx.appcompat.widget;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class d4_2 {
    public final Map<Object, Set> t = new HashMap<>();

    public Set e(Object key) {
        Set set = t.get(key);
        return set == null ? new HashSet() : set;
    }
}
