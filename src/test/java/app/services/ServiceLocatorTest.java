package app.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import app.spi.XApolloProvider;

public class ServiceLocatorTest {

    @Test
    public void getServiceKeepsTheFirstImplementationAndNullWhenNoneIsRegistered() {
        ServiceLocator locator = new ServiceLocator();
        XApolloProvider provider = locator.getService(XApolloProvider.class);
        assertFalse(provider.isEnabled());
        assertSame(provider, locator.serviceCache.get(XApolloProvider.class));
        assertNull(locator.getService(Runnable.class));
    }
}
