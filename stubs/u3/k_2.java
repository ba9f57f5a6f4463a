// Stand-in for the Ads SDK's shared services: c is the activity utilities.
package u3;

public final class k_2 {
    public static final k_2 A = new k_2();
    public final y3.k0_2 c = new y3.k0_2();
}
