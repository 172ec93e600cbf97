package service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.flags.TransferCallback;
import loc.transfer.LocTransferService;

@RunWith(RobolectricTestRunner.class)
public class ServiceRegistryTest {

    @Test
    public void findsTheRegisteredClassByTypeAndByAlias() {
        TransferCallback callback = ServiceRegistry.getService(TransferCallback.class).get();
        assertTrue(callback instanceof LocTransferService);
        assertSame(callback, ServiceRegistry.load(TransferCallback.class).getService());

        // LocTransferService is registered without an alias
        assertSame(callback, ServiceRegistry.findProvider(TransferCallback.class, "").get());
        assertNull(ServiceRegistry.findProvider(TransferCallback.class, "none").get());
    }
}
