package matchresult;

/**
 * A route the fix was matched to.
 */
public class MatchedRoute {
}
