package app.spi;

import uz.KeepAnnotation;

/**
 * Looked up by XApolloGate. Only the last loaded implementation answers.
 */
@KeepAnnotation
public interface XApolloProvider {
    boolean isEnabled();
}
