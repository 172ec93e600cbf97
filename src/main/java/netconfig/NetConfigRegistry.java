package netconfig;

/**
 * Holds the one NetConfigProvider that the new request client reads.
 */
public final class NetConfigRegistry {

    private static volatile NetConfigProvider provider;

    public static void register(NetConfigProvider configProvider) {
        provider = configProvider;
    }

    public static NetConfigProvider get() {
        return provider;
    }
}
