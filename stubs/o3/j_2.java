// Stand-in for the Google Mobile Ads SDK ad load error.
package o3;

public class j_2 {
    public String v;

    public j_2(String v) {
        this.v = v;
    }
}
