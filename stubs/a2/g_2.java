// Stand-in for the app open ad "show complete" listener of the Google Mobile Ads SDK samples.
package a2;

public interface g_2 {
}
