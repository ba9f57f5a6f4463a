// Stand-in for the User Messaging Platform consent request parameters (builder and built form).
package requests;

public final class AdRequestBuilder {
    public AdRequestBuilder() {
    }

    public AdRequestBuilder(AdRequestBuilder builder) {
    }
}
