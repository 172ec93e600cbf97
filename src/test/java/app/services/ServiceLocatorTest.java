/*
 * Checks that getService returns ApolloXProvider for XApolloProvider, caches that instance under
 * the interface, and returns null for an interface with no registration.
 */
package app.services;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.spi.ApolloXProvider;
import app.spi.XApolloProvider;

public class ServiceLocatorTest {

    @Test
    public void getServiceKeepsTheFirstImplementationAndNullWhenNoneIsRegistered() {
        ServiceLocator locator = new ServiceLocator();
        XApolloProvider provider = locator.getService(XApolloProvider.class);
        assertTrue(provider instanceof ApolloXProvider);
        assertSame(provider, locator.serviceCache.get(XApolloProvider.class));
        assertNull(locator.getService(Runnable.class));
    }
}
