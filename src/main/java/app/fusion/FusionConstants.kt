/*
 * Top-level constants shared across the package, covering the user agent, bridge error codes,
 * monitoring event and attribute names, offline broadcast keys, values that tag the source of a
 * response, disk cache layout values and numeric cache type codes.
 */
package app.fusion

const val FUSION_UA = "FusionKit/2.0.0"

const val TRACE_ID_LENGTH = 11

/**
 * Error codes are strings, so callers compare them as text; the no-module code 403 is declared
 * first but is numerically the highest.
 */
const val ERROR_CODE_NO_MODULE = "403"
const val ERROR_CODE_NO_INTERFACE = "400"
const val ERROR_CODE_INVALID_ARGUMENTS = "401"
const val ERROR_CODE_CALLBACK = "402"

/**
 * PreLoadBackground Tag
 */
const val PRELOAD_TAG = "[PreLoadBackground]"

/**
 * 埋点事件名
 */
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
const val FUSION_URL_SENSITIVE_KRY = "param_key"
const val FUSION_URL_SENSITIVE_VALUE = "param_value"

const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
/**
 * Unlike the string attribute keys around it, this is an Int that is reported as the value of the
 * "from" attribute.
 */
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1

/**
 * 离线
 */
// 接受广播的tag
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"
// 监听的事件类型
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
// 监听下载的指令
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023

/**
 * Event type values are strings, "0" by default and "1" for download, separate from the integer
 * download message 10023.
 */
const val FUSION_OFFLINE_DEF_EVENT = "0"
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"

/**
 * 拦截 Header
 */
const val FUSION_HEADER_KEY = "fusion_source"
const val FUSION_HEADER_SOURCE_NET = "net"
const val FUSION_HEADER_SOURCE_OFFLINE = "offline"
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"
const val FUSION_HEADER_SOURCE_CACHE = "cache"

const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"

const val VERSION = 202206
/**
 * Entry indices 0 and 1 are contiguous, so ENTRY_COUNT of 2 covers both.
 */
const val ENTRY_METADATA = 0
const val ENTRY_BODY = 1
const val ENTRY_COUNT = 2
const val MAX_DIR_LEN_M = 150
const val HYBRID_DIR = "fusioncache"
/**
 * 0.10f is a ten percent fraction; the low-memory multiplier of 0 makes any size multiplied by it
 * zero.
 */
const val MAX_SIZE_MULTIPLIER = 0.10f
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0f

//缓存类型
const val OFFLINE = 1 //离线包
/**
 * Cache type codes run from 1 to 5, each one distinct.
 */
const val DISK = 2 //磁盘
const val HTTP = 3 //网络
const val SYSTEM = 4 //系统
const val ACTIVE = 5 //业务主动读取

//监控指标
const val WHITE_CHECKER = "whiteChecker"
const val WEB_ASSEMBLER = "webAssembler"
const val WEB_DELEGATE = "webDelegate"

//web性能监控
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"
//web js 上报
const val UPLOAD_JS = "javascript:(function () { \n                             window.FKMetrics={}; \n                              window.FKMetrics.webviewLoadTime = %s;\n                               window.FKMetrics.behavior_id='%s'; \n                               window.FKMetrics.launch_state='%s'; \n                               window.FKMetrics.net_state='%s'; \n                               window.FKMetrics.brand='%s'; \n                               window.FKMetrics.async_load='%s'; \n                               window.FKMetrics.login_state='%s'; \n                               window.FKMetrics.prior_start_web='%s'; \n                              })();"
