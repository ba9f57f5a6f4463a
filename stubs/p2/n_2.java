// Stand-in for Glide (DownsampleStrategy): a fit centre, b centre inside, c centre outside.
package p2;

public final class n_2 {
    public static final n_2 a = new n_2(), b = new n_2(), c = new n_2();
}
