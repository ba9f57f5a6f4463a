// Stand-in for Firebase's qualified component key (by type).
package i6;

public record t_2(Class type) {
    public static t_2 a(Class type) {
        return new t_2(type);
    }
}
