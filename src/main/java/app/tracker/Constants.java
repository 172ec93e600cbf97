/*
 * Groups shared constants for the tracker: preference key names, store and file names, and nested
 * interfaces of int codes whose fields are implicitly public static final. DriverSession appends
 * coordinateKey and driverCountryKey to the driver id to build its preference keys, and checks
 * bizTypeHitchhiking when choosing its id prefix.
 */
package app.tracker;

public class Constants {
    public static final String columnDeviceIdKey = "COLUMN_DEVICE_ID";
    public static final String versionTag = "CJ-1.0.0";
    /**
     * timeoutMillis of 5000 is five seconds.
     */
    public interface Limits {
        int maxItems = 10;
        int timeoutMillis = 5000;
        int maxRetries = 3;
    }

    /**
     * Fields are declared out of numeric order, and the values run 0 to 4 plus 9, so code reading
     * them must not assume a contiguous range.
     */
    public interface StatusLevels {
        int statusTwo = 2;
        int statusZero = 0;
        int statusThree = 3;
        int statusFour = 4;
        int statusOne = 1;
        int statusNine = 9;
    }

    /**
     * From lowest to highest: lowerLimit -200, lowerOffset -100, minOffset 0, upperBound 100,
     * maxOffset 200.
     */
    public interface Offsets {
        int minOffset = 0;
        int maxOffset = 200;
        int lowerOffset = -100;
        int lowerLimit = -200;
        int upperBound = 100;
    }

    /**
     * DriverSession does not use these keys as they stand; it puts the driver id in front of
     * coordinateKey and driverCountryKey and encodes the result before reading or writing
     * preferences.
     */
    public static final String coordinateKey = "SP_KEY_DRIVER_COORDINATE";
    public static final String callRecordKey = "SP_CALL_RECORD";
    public static final String driverNameKey = "SP_DRIVER_NAME";
    public static final String driverInfoKey = "SP_DRIVER_INFO";
    public static final String eventPhoneKey = "SP_EVENT_PHONE";
    public static final String eventBackgroundKey = "SP_EVENT_BACKGROUND";
    public static final String deviceIdName = "device_id";
    public static final String deviceIdFileName = "device_id.txt";
    public static final String charsetName = "UTF-8";
    /**
     * A string, not an int, so it compares against text values.
     */
    public static final String unknownValue = "-1";
    public static final String securityTrackerPath = "/security_tracker/";

    public static final String driverCountryKey = "SP_KEY_DRIVER_COUNTRY";
    public static final String warnDataKey = "SP_KEY_WARN_DATA";
    public static final String warnDataVersionKey = "SP_KEY_WARN_DATA_VERSION";
    public static final String lastWarnCityKey = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String deviceIdProviderSuffix = ".provider.securitytracker.deviceid";
    public interface DatabaseNames {
        String dbName = "security_tracker_database";
        String requestsDbName = "security_tracker_requests";
    }

    public interface MmkvStores {
        String mmkvName = "security_tracker_mmkv";
    }

    public interface BizTypes {
        int bizTypeHitchhiking = 259;
    }

    /**
     * Same values as PriorityCodes.priorityLow to priorityHigh, 1 to 3.
     */
    public interface LevelCodes {
        int levelLow = 1;
        int levelMid = 2;
        int levelHigh = 3;
    }

    public interface EventTypes {
        int eventTwo = 2;
        int eventZero = 0;
        int eventThree = 3;
        int eventFour = 4;
        int eventOne = 1;
        int eventFive = 5;
    }

    /**
     * resultFail is the only negative code, and no code is zero.
     */
    public interface ResultCodes {
        int resultTwo = 2;
        int resultFail = -1;
        int resultThree = 3;
        int resultFour = 4;
        int resultOne = 1;
    }

    /**
     * Covers every value from -2 to 4, declared out of order.
     */
    public interface Priorities {
        int priorityThree = 3;
        int priorityZero = 0;
        int priorityOne = 1;
        int priorityNegOne = -1;
        int priorityTwo = 2;
        int priorityNegTwo = -2;
        int priorityFour = 4;
    }

    /**
     * Mixes string keys with int values; configFlagOne through configFlagFour all equal 1 and
     * configFlagFive equals 2, so these flags cannot be told apart by value.
     */
    public interface ConfigKeys {
        String trackerModelConfigKey = "tracks_sensor_model_config";
        int modelConfigMax16 = 16;
        int modelConfigMax32 = 32;
        String omegaLimitCommonKey = "omega_limit_common";
        int configFlagOne = 1;
        int configSize8 = 8;
        String enableLogKey = "enable_log";
        int configSize4 = 4;
        String openConfigMapKey = "tracks_open_config_map_android";
        String openConfigGulfKey = "tracks_open_config_gulf_android";
        String openExemptDistractionKey = "tracks_open_exempt_distraction";
        int configSize256 = 256;
        int configSize1024 = 1024;
        int configFlagTwo = 1;
        int configFlagThree = 1;
        String bizConfigKey = "tracks_biz_config_android";
        String omegaLimitHeartBeatKey = "omega_limit_heart_beat";
        int configSize64 = 64;
        int configFlagFour = 1;
        String limitMapKey = "tracks_config_limit_map";
        int configSize128 = 128;
        int configSize32 = 32;
        String networkCacheKey = "enable_network_cache";
        int configSize512 = 512;
        int configFlagFive = 2;
    }

    public interface OrderTypes {
        int orderTypeOne = 1;
        int orderTypeTwo = 2;
    }

    /**
     * toggleOff is 1 and toggleOn is 2, so 0 matches neither state.
     */
    public interface Toggle {
        int toggleOff = 1;
        int toggleOn = 2;
    }
}
