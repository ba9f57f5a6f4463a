// Stand-in for Firebase transport's store function interface (applied to a database or cursor).
package k3;

public interface i_2 {
    Object apply(Object obj);
}
