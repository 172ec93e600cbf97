/*
 * Shared compile-time constants: integer codes named after their own values, string keys, and
 * dotted version strings. Every field is static final with a constant initializer, so javac
 * inlines the values into callers, and changing one means recompiling every class that reads it.
 * Several names share one value, so comparing values cannot tell them apart.
 */
package app.sdk.version;

/**
 * 通用常量
 */
public class SdkConstants {

    public static final int CODE_4001 = 4001;

    public static final int CODE_4 = 4;

    public static final int CODE_3 = 3;

    public static final int CODE_2 = 2;

    public static final int CODE_1 = 1;

    /**
     * Same value as CODE_0, so both cannot appear as case labels in one switch, because Java
     * rejects duplicate case labels.
     */
    public static final int CODE_0_ALT = 0;

    public static final int CODE_0 = 0;

    /**
     * Shares -1 with CODE_MINUS_1, with the same limit on switch cases.
     */
    public static final int CODE_MINUS_1_ALT = -1;
    public static final int CODE_MINUS_1 = -1;

    /**
     * Equal to the initial DetectState.status in FrameDetectCallback.
     */
    public static final int CODE_MINUS_2 = -2;

    public static final int CODE_MINUS_3 = -3;

    public static final int CODE_MINUS_4 = -4;

    public static final int CODE_MINUS_5 = -5;

    public static final int CODE_MINUS_6 = -6;

    public static final int CODE_MINUS_7 = -7;

    public static final int CODE_MINUS_8 = -8;

    public static final int CODE_MINUS_9 = -9;

    public static final int CODE_MINUS_10 = -10;

    public static final int CODE_MINUS_11 = -11;

    public static final int CODE_MINUS_12 = -12;

    public static final int CODE_MINUS_13 = -13;

    public static final int CODE_MINUS_14 = -14;

    public static final int CODE_MINUS_15 = -15;

    public static final int CODE_79 = 79;

    /**
     * Deprecated, but still a compile-time constant, so existing references keep the inlined
     * "callback" value.
     */
    @Deprecated
    public static final String CALLBACK = "callback";

    public static final String ERROR_DESC = "errorDesc";

    public static final String ERROR_CODE = "errorCode";

    public static final String RESULT_CODE = "resultCode";

    public static final String MAX_CARD_NUM_REACHED = "maxCardNumReached";

    /**
     * Deprecated; its key differs from CARD_NUMBER_FROM_VENDOR's "cardNumberFromVendor", so the
     * two do not match as keys.
     */
    @Deprecated
    public static final String CARD_NUMBER = "cardNumber";

    /**
     * Deprecated; distinct from the "vendorPayStatusFromVendor" key held by
     * VENDOR_PAY_STATUS_FROM_VENDOR.
     */
    @Deprecated
    public static final String VENDOR_PAY_STATUS = "vendorPayStatus";

    public static final String SE_MANUFACTURER = "seManufacturer";

    public static final String PACKAGE_NAME = "packageName";

    public static final String NFC_ENABLE = "nfcEnable";

    public static final String IS_CREATE_SSD = "isCreateSSD";

    public static final String CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";

    public static final String VENDOR_PAY_NAME = "vendorPayName";

    public static final String VENDOR_PAY_STATUS_FROM_VENDOR = "vendorPayStatusFromVendor";

    public static final String VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";

    public static final String RESULT = "result";

    public static final String JAR_VERSION_CODE = "jarVersionCode";

    public static final String SRC_PACKAGE_NAME = "srcPackageName";

    /**
     * Holds the identical string to INTERFACE_ID, so equals treats them as one key.
     */
    public static final String INTERFACE_ID_ALT = "interfaceId";

    public static final String INTERFACE_ID = "interfaceId";

    public static final String HOST_PACKAGE_NAME = "hostPackageName";

    /**
     * The fixed-width parts let String.compareTo order these like their numbers, so "01.00.78"
     * sorts after "01.00.59" and "01.00.11".
     */
    public static final String VERSION_01_00_78 = "01.00.78";

    public static final String VERSION_01_00_77 = "01.00.77";

    public static final String VERSION_01_00_74 = "01.00.74";

    public static final String VERSION_01_00_70 = "01.00.70";

    public static final String VERSION_01_00_59 = "01.00.59";

    public static final String VERSION_01_00_58 = "01.00.58";

    public static final String VERSION_01_00_57 = "01.00.57";

    public static final String VERSION_01_00_56 = "01.00.56";

    public static final String VERSION_01_00_55 = "01.00.55";

    public static final String VERSION_01_00_54 = "01.00.54";

    public static final String VERSION_01_00_53 = "01.00.53";

    public static final String VERSION_01_00_18 = "01.00.18";

    public static final String VERSION_01_00_17 = "01.00.17";

    public static final String VERSION_01_00_16 = "01.00.16";

    public static final String VERSION_01_00_12 = "01.00.12";

    public static final String VERSION_01_00_11 = "01.00.11";
}
