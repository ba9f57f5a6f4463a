// Stand-in for the User Messaging Platform holder of the consent manager.
package consent;

public final class ConsentInfoHolder {
    private final ConsentManager manager = new ConsentManager();

    public ConsentManager get() {
        return manager;
    }
}
