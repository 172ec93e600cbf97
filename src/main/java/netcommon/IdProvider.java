/*
 * Supplies a single int id to the net layer's configuration.
 */
package netcommon;

public interface IdProvider {

    int getId();
}
