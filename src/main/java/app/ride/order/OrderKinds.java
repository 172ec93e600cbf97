/*
 * Integer kind constants, each named after its own value, from 1 to 2011.
 */
package app.ride.order;

public interface OrderKinds {
    int KIND_TWO = 2;
    int KIND_ELEVEN = 11;
    int KIND_2011 = 2011;
    int KIND_FOUR = 4;
    int KIND_FIVE = 5;
    int KIND_ONE = 1;
    int KIND_TWELVE = 12;
    int KIND_SEVEN = 7;
    int KIND_EIGHT = 8;
}
