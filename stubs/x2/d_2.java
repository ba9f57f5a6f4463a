// Stand-in for Glide (ObjectKey): a key holding the app version.
package x2;

public final class d_2 implements g2.j_2 {
    public final String a;

    public d_2(String a) {
        this.a = a;
    }
}
