// Stand-in for Firebase's global library-version registrar (one shared instance).
package w6;

public final class c_2 {
    public static volatile c_2 v;

    public c_2(int unused) {
    }
}
