/*
 * Keeps parameter key strings and integer mode values in one class; as compile-time constants they
 * are inlined into callers, so edits need those callers rebuilt.
 */
package app.constants;

public class ParamKeys {
    public static final String KEY_PARAM_11 = "param_11";
    public static final String KEY_URL = "url";
    public static final String KEY_PID = "pid";
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_XTYPE = "xtype";
    public static final String KEY_APP_PARAM = "app_param";
    public static final String KEY_VAD_CONFIG = "vadConfig";
    public static final String KEY_USE_MIC = "useMic";
    public static final String KEY_SAMPLE = "sample";

    /**
     * Mode values count up from 0 for unset to 2 for dual.
     */
    public static final int MODE_UNSET = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_DUAL = 2;
}
