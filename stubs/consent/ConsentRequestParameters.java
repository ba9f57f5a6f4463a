// Stand-in for the User Messaging Platform consent request parameters (builder and built form).
package consent;

public final class ConsentRequestParameters {
    public ConsentRequestParameters() {
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
    }
}
