package netinfo;

/**
 * When a call attempt started to connect.
 */
public class ConnectInfo {
    public final long startTime;

    public ConnectInfo(long startTime) {
        this.startTime = startTime;
    }
}
