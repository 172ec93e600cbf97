/*
 * Marker interface with no methods; ServingFacade.getCallback returns one.
 */
package serving.api;

public interface ServingCallback {
}
