package app.config5;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ServiceLocatorTest {

    @Test
    public void everyCallerSeesTheProviderSetOnce() {
        ServiceLocator.getInstance().setProvider(() -> new String[]{"driver"});
        assertArrayEquals(new String[]{"driver"}, ServiceLocator.ServiceLocatorHolder.getInstance().getProvider().getNames());
    }
}
