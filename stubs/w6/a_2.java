// Stand-in for Firebase's library version entry.
package w6;

public final class a_2 {
}
