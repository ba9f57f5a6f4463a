// Stand-in for the Google Mobile Ads SDK ad load callback.
package q3;

public abstract class a_2 {
    public abstract void x(o3.j_2 error);

    public abstract void y(Object ad);
}
