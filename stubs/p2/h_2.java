// Stand-in for Glide (CenterCrop transformation); the ImageView's scale type does the fitting.
package p2;

public final class h_2 {
}
