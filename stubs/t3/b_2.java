// Stand-in for the Google Mobile Ads SDK initialization listener.
package t3;

public interface b_2 {
}
