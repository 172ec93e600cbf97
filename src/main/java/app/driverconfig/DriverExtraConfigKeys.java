/*
 * Adds further configuration-center keys on top of the base set. These cover entry URLs and target
 * activities, permission alert texts, and feature toggles for float views, uploads, trip recovery
 * and order completion. Because this interface extends the base interface, one reference reaches
 * both sets of constants.
 */
package app.driverconfig;

public interface DriverExtraConfigKeys extends DriverBaseConfigKeys {

    //    司机端配置中心，key配置值
    String timeOfEntrySavePowerMode = "time_of_entry_save_power_mode";
    String h5EntranceUrl = "h5_entrance_url";
    String driverEntranceActivity = "driver_entrance_activity";
    String driverStartTargetActivity = "driver_start_target_activity";
    String driverFloatViewToggle = "driver_float_view_toggle";

    String driverAndroidAudioUploadService = "driver_android_audio_upload_service";
    String hhDriverGoingEndchargePolicy = "hh_driver_going_endcharge_policy";


    /**
     * The value keeps a camel-case segment after the underscores, so lookups must use this exact
     * string.
     */
    String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText" ;
    String nopermissionAlertText = "nopermission_alertText";

    /*
     * 是否打开录音权限判断功能开关
     */
    String driverMicrophoneNopermissionAlertTextToggle = "driver_microphone_nopermission_alertText_toggle";

    /**
     * This is a separate key from the microphone toggle above, so location and microphone checks
     * can be switched on and off independently.
     */
    String driverCheckLocationPermissionToggle = "driver_check_location_permission_toggle";

    String hhdriverRecommendPassengerActivity = "hhdriver_recommend_passenger_activity";

    String driverUploadUrlCheckToggle = "driver_upload_url_check_toggle";

    String driverRecoveryTravel = "driver_recovery_travel";

    String driverOrderServingFinish = "driver_order_serving_finish";

}
