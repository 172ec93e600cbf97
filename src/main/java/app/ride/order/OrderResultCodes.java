/*
 * Integer result codes; only RESULT_FAILED is negative, at -2.
 */
package app.ride.order;

public interface OrderResultCodes {
    int RESULT_SUCCESS = 1;
    int RESULT_FAILED = -2;
    int RESULT_PARTIAL = 2;
    int RESULT_CANCELLED = 4;
    int RESULT_TIMEOUT = 2011;
    int RESULT_INVALID = 1025;
}
