/*
 * Exposes an on/off flag supplied by an XApolloProvider implementation from ServiceRegistry,
 * through a lazily created shared instance. isEnabled retries loading when no provider is held and
 * reports false if there still is none.
 */
package app.spi;

import service.ServiceRegistry;

public class XApolloGate {
    public static final String SPI_NAME = "XApolloSPI";
    public static volatile XApolloGate instance;
    public XApolloProvider provider;

    public static XApolloGate getInstance() {
        if (instance == null) {
            synchronized (XApolloGate.class) {
                if (instance == null) {
                    instance = new XApolloGate();
                }
            }
        }
        return instance;
    }

    public XApolloGate() {
        loadProviders();
    }

    // The last registered implementation wins
    public final void loadProviders() {
        Iterable<XApolloProvider> spis = ServiceRegistry.loadAll(XApolloProvider.class);
        for (XApolloProvider spi : spis) {
            this.provider = spi;
        }
    }

    /**
     * Returns false rather than failing when no implementation is registered, so callers see the
     * flag as off.
     */
    public boolean isEnabled() {
        if (this.provider == null) {
            loadProviders();
        }
        XApolloProvider xApolloProvider = this.provider;
        if (xApolloProvider != null) {
            return xApolloProvider.isEnabled();
        }
        return false;
    }
}
