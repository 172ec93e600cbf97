/*
 * Declares a final class with no members, carrying no state or behaviour.
 */
package app.stub;

public final class EmptyHolder {
}
