package app.spi;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import service.ProvidedService;

public class XApolloGateTest {

    @ProvidedService(value = XApolloProvider.class, alias = "off")
    public static class Off implements XApolloProvider {
        @Override
        public boolean isEnabled() {
            return false;
        }
    }

    @ProvidedService(value = XApolloProvider.class, alias = "on")
    public static class On implements XApolloProvider {
        @Override
        public boolean isEnabled() {
            return true;
        }
    }

    @Test
    public void theLastRegisteredProviderAnswers() {
        assertTrue(new XApolloGate().isEnabled());
    }
}
