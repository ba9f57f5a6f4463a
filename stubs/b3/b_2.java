// Stand-in for Firebase transport's payload encoding (by name).
package b3;

public final class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}
