/*
 * Shared string keys, key prefixes, file names, sizes and timeouts used across the telemetry code.
 * Every member is a public static final constant set from a literal or a constant expression, so
 * the compiler copies its value into each class that reads it, and a changed value only reaches
 * code that is recompiled. The class holds no state and no methods.
 */
package app.telemetry.common;

public class Constants {
    public static final String downKey = "down";
    public static final String aKey = "a";
    public static final String issueKey = "issue";
    /**
     * The trailing underscore separates this prefix from any text joined directly after it.
     */
    public static final String masOomPrefix = "mas_oom_";
    public static final String ovKey = "ov";
    public static final String phKey = "ph";
    public static final String ovnKey = "ovn";

    public static final String bpKey = "bp";
    public static final String utkKey = "utk";
    public static final String aSeqKey = "a_seq";

    public static final String ssKey = "ss";
    public static final String ntKey = "nt";
    public static final String bKey = "b";
    public static final String stateCodeKey = "stateCode";
    public static final String flutterSdkVersionKey = "masFlutterSDKVersion";
    public static final String glbKey = "glb";
    public static final String foregroundKey = "forground";
    public static final String protocolNameKey = "protocolName";
    public static final String backgroundKey = "background";
    public static final String sstKey = "sst";
    public static final String uidKey = "uid";
    public static final String traceIdKey = "traceid";
    public static final String localErrorKey = "localError";
    public static final String wanTypeKey = "wanType";
    public static final String reuseConKey = "reuseCon";
    public static final String connStateKey = "conState";
    public static final String errorCodeKey = "errorCode";
    public static final String infoKey = "info";
    public static final String uoKey = "uo";
    public static final String upKey = "up";
    public static final String niKey = "ni";
    public static final String usidKey = "usid";
    public static final String coiKey = "coi";
    public static final String typeKey = "type";
    public static final String tagsKey = "tags";
    public static final String remoteConfFile = "remote.conf";
    public static final String appStateKey = "nt_appState";
    public static final String chKey = "ch";
    public static final String isiKey = "isi";
    public static final String schemeKey = "scheme";
    public static final String adidKey = "adid";
    public static final String avKey = "av";
    public static final String cvnKey = "cvn";
    public static final String smiKey = "smi";
    public static final String cssKey = "css";
    public static final String pphKey = "pph";
    public static final String ocKey = "oc";
    public static final String methodKey = "method";
    public static final String deKey = "de";
    public static final String ceKey = "ce";
    public static final String anKey = "an";
    public static final String avnKey = "avn";
    public static final String timeKey = "time";
    /**
     * 8 * 1024 evaluates to 8,192 at compile time.
     */
    public static final int bufferSizeMedium = 8 * 1024;
    public static final int bufferSizeSmall = 1024 * 8;
    /**
     * 1024 * 1024 evaluates to 1,048,576.
     */
    public static final int bufferSizeLarge = 1024 * 1024;
    /**
     * "UTF-8" is a charset every Java platform must support, so Charset.forName or String.getBytes
     * with this name cannot fail for an unsupported charset.
     */
    public static final String utf8Charset = "UTF-8";
    public static final String gpsiKey = "gpsi";
    public static final String udidKey = "udid";
    public static final String dcc = "dcc";
    public static final String ucidKey = "ucid";
    public static final String classKey = "class";
    public static final String timeZoneKey = "timeZone";
    public static final String masLPrefix = "mas_l_";
    public static final String msvKey = "msv";
    public static final String svKey = "sv";
    public static final String masNcPrefix = "mas_nc_";
    public static final String masAPrefix = "mas_a_";
    public static final String masDePrefix = "mas_de_";
    public static final String masCPrefix = "mas_c_";
    public static final String otKey = "ot";
    public static final String ptKey = "pt";
    public static final String masCePrefix = "mas_ce_";
    public static final String lKey = "l";
    public static final String lSeqKey = "l_seq";
    public static final String cKey = "c";
    public static final String cSeqKey = "c_seq";
    public static final String seqKey = "seq";
    public static final String ceSeqKey = "ce_seq";
    /**
     * String.equals is case-sensitive, so only the upper-case text "UNKNOWN" matches this value.
     */
    public static final String unknownValue = "UNKNOWN";
    public static final String cpuAbiKey = "cpuabi";
    public static final String oanKey = "oan";
    /**
     * 30 * 1000 evaluates to 30,000; the unit is set by the call that receives it.
     */
    public static final int timeoutLong = 30 * 1000;
    public static final int timeoutShort = 30 * 1000;
    public static final String fhKey = "fh";
    public static final String isEmbedKey = "isEmbed";
    public static final String logcatKey = "logcat";
    public static final String ridKey = "rid";
    public static final String fileTypeKey = "file_type";
    public static final String screenshotsKey = "screenshots";
    public static final String isReleaseKey = "isRelease";
    public static final String midKey = "mid";
    public static final String msgIdKey = "msgid";
    /**
     * MasLog passes this as the tag on every logcat write, so changing it changes how these lines
     * are filtered in logcat.
     */
    public static final String massdkTag = "massdk";
    public static final String miKey = "mi";
    public static final String mKey = "m";
    public static final String locKey = "loc";
    public static final String errTraceKey = "errTrace";
    public static final String leKey = "le";
    public static final String ccKey = "ccc";
    public static final String dpKey = "dp";
    public static final String dmKey = "dm";
    public static final String tcKey = "tc";
    public static final String stateKey = "state";
    public static final String flutterPageKey = "tech_pub_flutter_page_en";
    public static final String oidKey = "oid";
    public static final String ifKey = "if";
    public static final String ipKey = "ip";
    public static final String urlKey = "url";
    public static final String navKey = "nav";
    public static final String ncKey = "nc";
    public static final String carrierKey = "carrier";
    public static final String asiKey = "asi";
    public static final String cpKey = "cp";
    //crash and anr
    public static final String upperLimitCrashKey = "upper_limit_crash";
    public static final String upperLimitAnrKey = "upper_limit_anr";
    public static final String upperLimitNativeCrashKey = "upper_limit_native_crash";

    //lag
    public static final String upperLimitLagKey = "upper_limit_lag";

    //cpu overload
    public static final String upperLimitCpuOverloadKey = "upper_limit_cpu_overload";

    //mem overload
    public static final String upperLimitMemOverloadKey = "upper_limit_mem_overload";

    //socket event
    public static final String upperLimitSocketKey = "upper_limit_socket_key";
    //traffic
    public static final String upperLimitTrafficKey = "upper_limit_traffic_key";

    //cdn detect
    public static final String upperLimitCdnDetectOverloadKey = "upper_limit_cdn_detect_overload";
    public static final String upperLimitCdnDetectODayKey = "upper_limit_cdn_detect_oday";
    public static final String httpDnsKey = "httpdns";

    //thread_count_event_key
    public static final String upperLimitThreadCountEventKey = "upper_limit_thread_count_event_key";

    public static final String upperLimitDiskDetectCountEventKey = "upper_limit_disk_detect_count_event_key";
    /**
     * Same text as oidKey, so either constant names the same entry.
     */
    public static final String oidLowerKey = "oid";
    /**
     * Same text as seqKey, so either constant names the same entry.
     */
    public static final String seqLowerKey = "seq";
    public static final String akeyKey = "akey";

    public static final String sniperName = "OMGSniper";
    public static final String omegaKey = "omega";

    /**
     * improve统计
     */
    public static final String improveSuffix = "-IMPROVE";

    public static final String alKey = "al";
    /**
     * The value is lower-case "cityid" even though the constant name is camel case; the string,
     * not the name, is what gets matched.
     */
    public static final String cityIdKey = "cityid";
    public static final String dycPluginKey = "dycplugin";
    public static final String astKey = "ast";
    public static final String patchVersionKey = "patch_version";

    public static final String platformVersionKey = "platformVersion";
}
