// Stand-in for Glide (FitCenter transformation); the ImageView's scale type does the fitting.
package p2;

public final class t_2 {
}
