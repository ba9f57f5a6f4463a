// Stand-in for the Google Mobile Ads SDK ad request builder.
package o3;

public class e_2 {
    public e_2() {
    }
}
