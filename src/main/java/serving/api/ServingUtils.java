/*
 * Final class with no members beyond the implicit default constructor.
 */
package serving.api;

public final class ServingUtils {
}
