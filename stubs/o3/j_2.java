// Stand-in for the Google Mobile Ads SDK ad load error.
package o3;

public class j_2 {
    public Object v;

    public j_2(Object v) {
        this.v = v;
    }
}
