package netinfo;

/**
 * When a call attempt started to send its request; -1 when it has not.
 */
public class RequestInfo {
    public final long startTime;

    public RequestInfo() {
        this(-1L);
    }

    public RequestInfo(long startTime) {
        this.startTime = startTime;
    }
}
