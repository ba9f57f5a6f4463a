// Stand-in for Glide (CenterInside transformation); the ImageView's scale type does the fitting.
package p2;

public final class i_2 {
}
