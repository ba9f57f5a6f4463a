// Stand-in for the Google Mobile Ads SDK client singleton.
package v3;

public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }
}
