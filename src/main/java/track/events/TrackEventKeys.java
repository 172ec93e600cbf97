/*
 * Defines the string keys for tracking events and feature switches, most of them marked as
 * report-check switches, trigger events or HTTP outcomes. Callers pass these values as event names
 * or switch names instead of repeating the literals. Every value but one starts with "tracks_".
 * The suffix hints at the kind of key: "_ck" marks checks, "_sw" marks switches and "_trigger"
 * marks trace triggers.
 */
package track.events;

/**
 * Fields in an interface are implicitly public static final, so these keys are read as constants
 * with no instance or implementation needed.
 */
public interface TrackEventKeys {
  /**
   * The values ending in "_ck" are this key, the heart beat and play phone checks, the service
   * start and stop keys, and the sensor trace rule.
   */
  String PHONE_CALL_REPORT_CHECK = "tracks_phone_call_report_ck";       //拨打电话上报生效开关
  

  /**
   * The only value here that lacks the "tracks_" prefix.
   */
  String TECH_TRACKS_AUDIO_PORT = "tech_tracks_audio_port";             //语音端口设置
  

  String HEART_BEAT_REPORT_CHECK = "tracks_heart_beat_report_ck";       //心跳上报生效开关
  

  String GPS_ACC_TRIGGER = "tracks_gps_acc_trigger";                    //GPS加速度trace触发事件
  

  String CALL_END_TRIGGER = "tracks_call_end_trigger";                  //通话结束触发事件
  

  String SENSOR_UNSUPPORTED = "tracks_sensor_unsupported";              //sensor不支持
  

  String FATIGUE_TRIGGER = "tracks_fatigue_trigger";                    //疲劳驾驶trace触发
  

  String SERVER_OVERSPEED_TRIGGER = "tracks_server_overspeed_trigger";  //server侧超速报警
  

  /**
   * Although the name ends in TRIGGER, the value carries the "_ck" suffix that the check keys use.
   */
  String SENSOR_TRACKER_TRIGGER = "tracks_sensor_tracker_trigger_ck";   //sensor trace触发规则
  

  String START_SERVICE_CHECK = "tracks_start_service_ck";               //安全服务开启
  

  String HTTP_ERROR = "tracks_http_error";                              //http网路错误
  

  /**
   * Only this key and OPEN_SAFETY_BIZ_TYPES_SWITCH end in "_sw".
   */
  String RETRY_REQUEST_RESULT_SWITCH = "tracks_retry_request_result_sw"; //开启服务时提交结果重试开关
  

  /**
   * HTTP_SUCCESS, HTTP_ERROR and the two retry keys give separate names to first-try and retry
   * outcomes.
   */
  String HTTP_RETRY_SUCCESS = "tracks_http_retry_success";              //重试时成功事件
  

  String SDK_START = "tracks_sdk_start";                                //SDK accessKey数据错误
  

  String C_SENSOR_PERFORMANCE = "tracks_c_sensor_performance";          //sensor ok和ng帧率统计
  

  String OPEN_SAFETY_BIZ_TYPES_SWITCH = "tracks_open_safety_biz_types_sw"; //获取开启安全能力的bizType开关
  

  String EXCEPTION = "tracks_exception";                                //异常上报
  

  String JOLT_TRACKER_TRIGGER = "tracks_jolt_tracker_trigger";          //jolt trace触发
  

  String HTTP_SUCCESS = "tracks_http_success";                          //http请求成功
  

  String KOP_TIME = "tracks_kop_time";                                  //kop上报时间
  

  String CALL_BEGIN_TRIGGER = "tracks_call_begin_trigger";              //通话开始触发事件
  

  String STOP_SERVER_CHECK = "tracks_stop_server_ck";                   //关闭安全服务
  

  String PLAY_PHONE_REPORT_CHECK = "tracks_play_phone_report_ck";       //播放电话报警生效开关
  

  String HTTP_RETRY_FAILURE = "tracks_http_retry_failure";              //重试时失败事件
  

}
