package order;

/**
 * The order being served, as the location reports name it: its id ("" when none) and the driver's
 * state code (4 while serving, as MemoryCollector reads it).
 */
public class OrderState {
    public static volatile String orderId = "";
    public static volatile int driverState;
}
