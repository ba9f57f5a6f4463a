// Stand-in for Firebase's library-version component marker interface.
package w6;

public interface e_2 {
}
