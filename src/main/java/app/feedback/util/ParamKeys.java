/*
 * String constants naming parameter keys, mostly short lowercase tokens used exactly as written.
 * Changing a value changes the key everywhere its constant is used.
 */
package app.feedback.util;

public class ParamKeys {

    public static final String miKey = "mi";
    public static final String SCREENSHOTS = "screenshots";
    public static final String CARRIER = "carrier";
    public static final String OT = "ot";
    public static final String OV = "ov";
    public static final String SI = "si";
    public static final String AVN = "avn";
    public static final String CITY_ID = "cityId";
    public static final String LANG = "lang";
    public static final String SS = "ss";
    public static final String CUSTOM_INFO = "custom_info";
    public static final String OMEGASDK = "omegasdk";
    public static final String SMI = "smi";
    /**
     * Not a key but a charset name, the form Java's Charset lookup accepts.
     */
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String NT = "nt";
    public static final String OID = "oid";
    public static final String IMSI = "imsi";
    /**
     * Holds the same string as OID, so both constants name one key.
     */
    public static final String OID_ALT = "oid";
    public static final String M = "m";
    public static final String HUI_DUID = "huiduid";
    public static final String PT = "pt";
    public static final String IS_DEBUG = "isDebug";
    public static final String NAV = "nav";
    public static final String RID = "rid";
    public static final String OVN = "ovn";
    public static final String F_SEQ = "f_seq";
    public static final String AN = "an";
    public static final String PCC = "pcc";
    public static final String SEQ = "seq";
    public static final String CCC = "ccc";
    public static final String LOGCAT = "logcat";
    public static final String MSGID = "msgid";
    /**
     * Starts with a dot, so it reads as a suffix to join onto another name rather than a complete
     * authority.
     */
    public static final String FILE_PROVIDER_AUTHORITY = ".mas.feedback.fileProvider";
    public static final String AV = "av";
    public static final String BUSINESS_ID = "businessId";
    public static final String UID = "uid";
    public static final String B = "b";
}
