/*
 * Supplies a single String value on demand.
 */
package app.bridge;

public interface StringProvider {
	String getValue();
}
