/*
 * Three integer mode constants with values 0, 1 and 2.
 */
package app.ride.order;

public interface OrderModes {
    int MODE_TWO = 2;
    int MODE_NONE = 0;
    int MODE_ONE = 1;
}
