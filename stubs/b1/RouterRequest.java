// Stand-in for the router SDK's service request (b1, obfuscated package): a request for a service of a type.
package b1;

public class RouterRequest<T> {
    private RouterRequest() {
    }

    public static <T> RouterRequest<T> create(Class<T> type) {
        return new RouterRequest<>();
    }
}
