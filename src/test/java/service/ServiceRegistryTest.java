package service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.flags.TransferCallback;
import app.spi.XApolloGateTest;
import app.spi.XApolloProvider;
import loc.transfer.LocTransferService;

@RunWith(RobolectricTestRunner.class)
public class ServiceRegistryTest {

    @Test
    public void findsTheRegisteredClassByTypeAndByAlias() {
        TransferCallback callback = ServiceRegistry.getService(TransferCallback.class).get();
        assertTrue(callback instanceof LocTransferService);
        assertSame(callback, ServiceRegistry.load(TransferCallback.class).getService());

        assertTrue(ServiceRegistry.findProvider(XApolloProvider.class, "on").get() instanceof XApolloGateTest.On);
        assertTrue(ServiceRegistry.findProvider(XApolloProvider.class, "off").get() instanceof XApolloGateTest.Off);
        assertNull(ServiceRegistry.findProvider(XApolloProvider.class, "none").get());
    }
}
