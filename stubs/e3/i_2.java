// Stand-in for Firebase transport's context: hands out a new builder.
package e3;

public final class i_2 {
    public static e.d_2 a() {
        return new e.d_2();
    }
}
