// Stand-in for the Ads SDK's default provider value.
package defaults;

public final class Defaults {
    public static final Object FALLBACK = new Object();
}
