// Stand-in for AndroidX Transition (Slide): the int is the slide edge (Gravity.LEFT 3, Gravity.RIGHT 5).
package l1;

public final class r_2 extends v_2 {
    final int edge;

    public r_2(int edge) {
        this.edge = edge;
    }

    @Override
    android.transition.Transition platform() {
        return new android.transition.Slide(edge);
    }
}
