// Stand-in for the Ads SDK's bundled Guava set helpers: null check, set equality and set hash code.
package sets;

import java.util.Set;

public final class SetHelper {
    public static Object checkNotNull(Object obj, String name) {
        if (obj == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return obj;
    }

    public static boolean setEquals(Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set other = (Set) obj;
        try {
            return set.size() == other.size() && set.containsAll(other);
        } catch (ClassCastException | NullPointerException ignored) {
            return false;
        }
    }

    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object obj : set) {
            hash += obj == null ? 0 : obj.hashCode();
        }
        return hash;
    }
}
