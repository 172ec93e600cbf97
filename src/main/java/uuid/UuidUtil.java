package uuid;

import java.util.UUID;

/**
 * One random UUID for this run of the app.
 */
public final class UuidUtil {
    private static final String UUID_OF_RUN = UUID.randomUUID().toString();

    private UuidUtil() {
    }

    public static String getUuid() {
        return UUID_OF_RUN;
    }
}
