package ps;

/**
 * The category a message route is filed under.
 */
public class MessageCategory {
}
