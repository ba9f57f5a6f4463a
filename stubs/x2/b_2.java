// Stand-in for Glide (ApplicationVersionSignature): the per-package version key cache.
package x2;

import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public static final ConcurrentHashMap<String, g2.j_2> a = new ConcurrentHashMap<>();
}
