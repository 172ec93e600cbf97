package guide;

/**
 * Route guidance: SignInfo.
 */
public class SignInfo {
}
