// Stand-in for the Google Mobile Ads SDK reward listener (user earned reward).
package o3;

public interface m_2 {
    void b();
}
