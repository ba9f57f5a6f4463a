// Stand-in for the Google Mobile Ads SDK wrapper around a full-screen content callback.
package v3;

public class s_2 {
    public final t7.b_2 t;

    public s_2(t7.b_2 t) {
        this.t = t;
    }
}
