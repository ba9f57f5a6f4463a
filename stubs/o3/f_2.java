// Stand-in for the Google Mobile Ads SDK ad request, built from o3.e_2.
package o3;

public class f_2 {
    public final e_2 builder;

    public f_2(e_2 builder) {
        this.builder = builder;
    }
}
