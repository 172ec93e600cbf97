/*
 * Holds one shared NameProvider behind a single process-wide ServiceLocator instance. The nested
 * holder class creates that instance when the holder class is first initialized. getProvider
 * returns null until setProvider runs.
 */
package app.config5;

public class ServiceLocator {

    public NameProvider provider;

    public static class ServiceLocatorHolder {
        public static final ServiceLocator instance = new ServiceLocator();

        public static ServiceLocator getInstance() {
            return instance;
        }
    }

    public static final ServiceLocator getInstance() {
        return ServiceLocatorHolder.getInstance();
    }

    public void setProvider(NameProvider provider) {
        this.provider = provider;
    }

    public NameProvider getProvider() {
        return this.provider;
    }

}
