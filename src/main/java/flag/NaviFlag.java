package flag;

/**
 * The navigation engine's flags.
 */
public class NaviFlag {
}
