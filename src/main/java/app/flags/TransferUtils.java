/*
 * Final class with no members beyond the implicit default constructor.
 */
package app.flags;

public final class TransferUtils {
}
