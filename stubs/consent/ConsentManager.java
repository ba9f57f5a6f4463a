// Stand-in for the User Messaging Platform consent information: holds the consent status locally.
package consent;

import executors.ConsentExecutorHolder;

public final class ConsentManager {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;

    public final Object lock = new Object();
    public boolean infoUpdateRequested;
    public int consentStatus = UNKNOWN;
    public ConsentExecutorHolder executorHolder = new ConsentExecutorHolder(this);

    public boolean canRequestAds() {
        synchronized (lock) {
            return consentStatus == NOT_REQUIRED;
        }
    }
}
