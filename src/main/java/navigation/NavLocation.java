package navigation;

/**
 * A fix as the navigation engine reads it.
 */
public class NavLocation {
}
