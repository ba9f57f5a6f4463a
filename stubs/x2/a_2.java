// Stand-in for Glide (AndroidResourceSignature): night mode plus app version key.
package x2;

public final class a_2 implements g2.j_2 {
    public final int a;
    public final g2.j_2 b;

    public a_2(int a, g2.j_2 b) {
        this.a = a;
        this.b = b;
    }
}
