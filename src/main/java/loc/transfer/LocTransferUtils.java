/*
 * An empty final class with no fields or methods.
 */
package loc.transfer;

public final class LocTransferUtils {

}
