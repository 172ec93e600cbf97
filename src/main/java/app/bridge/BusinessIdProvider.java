/*
 * Supplies a business id string on request.
 */
package app.bridge;

public interface BusinessIdProvider {
    String getBusinessId();
}
