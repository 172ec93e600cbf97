/*
 * Declares the flag query that XApolloGate forwards to its loaded implementation.
 */
package app.spi;

import annotation.KeepAnnotation;

@KeepAnnotation
public interface XApolloProvider {
    boolean isEnabled();
}
