/*
 * Declares the base set of string keys used to look up driver configuration values, such as
 * intervals, limits and feature toggles. As interface fields they are implicitly public static
 * final, so any class can read them or inherit them by implementing the interface.
 */
package app.driverconfig;

public interface DriverBaseConfigKeys {

    String timeInterval           = "time_interval";
    String timeSpeedParam         = "timeSpeedParam";
    String apiLog                 = "api_log";
    String driverUpdateCityIdConfig = "driver_update_city_id_config";
    String driverUploadLocationMaxNumber = "driver_upload_location_max_number";

    String driverIdcDegradeToggle = "driver_idcDegrade_toggle";

    String driverDaemonToggle = "driver_daemon_toggle";


    String driverDbWalModeToggle = "driver_db_wal_mode_toggle";  //数据库优化开关

    /**
     * The mixed-case spelling is part of the key and must be matched exactly as written.
     */
    String dComponetAudioPlayTimeoutParam = "DComponet_Audio_play_timeout_param";

    /**
     * sp 优化开关
     */
    String driverPreferencesOptimization = "driver_preferences_optimization";
}
