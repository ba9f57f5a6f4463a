// Stand-in for Glide (BaseRequestOptions): option flags, theme, signature and transformation of a request.
package u2;

import android.content.res.Resources;

public class a_2 implements Cloneable {
    // 2048 marks a transformation set
    public int t;
    public boolean G = true;
    public boolean R;
    Resources.Theme theme;
    g2.j_2 signature;
    p2.n_2 strategy;
    Object transformation;

    public static boolean e(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /**
     * Sets no flag bit in t, unlike Glide, whose theme and signature setters also mark those
     * fields.
     */
    public a_2 n(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    public a_2 l(g2.j_2 signature) {
        this.signature = signature;
        return this;
    }

    public a_2 f(p2.n_2 strategy, Object transformation) {
        this.strategy = strategy;
        this.transformation = transformation;
        t |= 2048;
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
