package androidx.activity;

/** Holds the coin runnable (w0_2) for RemoveViewListener. */
public final class e_2 {
    public final Object u;

    public e_2(Object u) {
        this.u = u;
    }
}
