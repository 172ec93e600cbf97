package status;

/**
 * A navigation status shown to the driver.
 */
public class StatusInfo {
}
