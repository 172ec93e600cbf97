/*
 * Product flag constants named by value: 0, 1 and 2.
 */
package app.ride.order;

public interface ProductFlags {
    int FLAG_TWO = 2;
    int FLAG_NONE = 0;
    int FLAG_ONE = 1;
}
