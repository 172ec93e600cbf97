/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package app.bridge;

public final class Utils2 {
}
