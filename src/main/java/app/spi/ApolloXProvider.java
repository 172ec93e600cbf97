/*
 * Answers XApolloProvider by reading the Apollo remote toggle named XApolloGate.SPI_NAME afresh on
 * every call.
 */
package app.spi;

import com.didichuxing.apollo.sdk.Apollo;

import service.ProvidedService;

/**
 * XApolloGate's answer: the remote toggle named XApolloGate.SPI_NAME.
 */
@ProvidedService(XApolloProvider.class)
public class ApolloXProvider implements XApolloProvider {
    @Override
    public boolean isEnabled() {
        return Apollo.getToggle(XApolloGate.SPI_NAME).allow();
    }
}
