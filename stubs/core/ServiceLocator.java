// Stand-in for the Ads SDK's process-wide service locator: holds the shared service.
package core;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public Object service;
}
