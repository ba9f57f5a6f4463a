// Stand-in for the User Messaging Platform consent info update success listener.
package consent;

public interface ConsentUpdateListener {
    void onConsentInfoUpdated();
}
