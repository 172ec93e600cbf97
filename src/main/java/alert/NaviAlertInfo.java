package alert;

/**
 * A navigation alert.
 */
public class NaviAlertInfo {
}
