package ps;

/**
 * The callback of a message route.
 */
public interface SelectListener {
}
