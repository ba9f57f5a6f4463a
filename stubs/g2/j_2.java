// Stand-in for Glide (Key): a cache key type.
package g2;

public interface j_2 {
}
