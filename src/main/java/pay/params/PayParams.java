/*
 * Gathers shared constants for the payment code: map key names, step and status numbers, result
 * and error codes, and version strings.
 */
package pay.params;

public class PayParams {

    public static final String PACKAGE_NAME = "packageName";

    public static final String JAR_VERSION_CODE = "jarVersionCode";

    public static final String CALLBACK = "callback";

    public static final int PAY_TYPE_36 = 36;

    public static final int STEP_FOUR = 4;

    public static final int STEP_THREE = 3;

    public static final int STATUS_ONE = 1;

    public static final int STATUS_PENDING = 2;

    public static final String VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";

    /**
     * RESULT_FAILED and ERROR_UNKNOWN are both -1, so a -1 cannot tell the caller which group it
     * came from.
     */
    public static final int RESULT_FAILED = -1;

    /**
     * RESULT_OK and SUCCESS_CODE are both 0, so the two can be compared with each other
     * interchangeably.
     */
    public static final int RESULT_OK = 0;

    public static final int SUCCESS_CODE = 0;

    public static final int ERROR_UNKNOWN = -1;

    public static final int ERROR_CANCELLED = -2;

    public static final int ERROR_INVALID_PARAM = -3;

    public static final int ERROR_NETWORK = -4;

    public static final int ERROR_AUTH = -5;

    public static final int ERROR_BIND = -6;

    public static final int ERROR_NOT_SUPPORTED = -7;

    public static final int ERROR_UNAVAILABLE = -8;

    /**
     * ERROR_TOKEN_EXPIRED is positive, unlike the other ERROR_ codes, which run from -1 to -8, so
     * a check for negative values misses it.
     */
    public static final int ERROR_TOKEN_EXPIRED = 4001;

    public static final String RESULT = "result";

    public static final String ERROR_CODE = "errorCode";

    public static final String ERROR_DESC = "errorDesc";

    public static final String INTERFACE_ID = "interfaceId";

    /**
     * INTERFACE_ID_ALIAS holds the same key text as INTERFACE_ID, so both names read and write the
     * same map entry.
     */
    public static final String INTERFACE_ID_ALIAS = "interfaceId";

    public static final String VENDOR_PAY_NAME = "vendorPayName";

    public static final String VENDOR_PAY_STATUS = "vendorPayStatus";

    public static final String CARD_NUMBER = "cardNumber";

    public static final String CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";

    public static final String VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";

    public static final String SRC_PACKAGE_NAME      = "srcPackageName";
    public static final String HOST_PACKAGE_NAME     = "hostPackageName";


    /**
     * These version strings are zero-padded to a fixed width, so among these four, string order
     * matches numeric order.
     */
    public static final String VERSION_1_00_02 = "01.00.02";
    public static final String VERSION_1_00_19 = "01.00.19";
    public static final String VERSION_1_00_31 = "01.00.31";
    public static final String VERSION_1_00_35 = "01.00.35";

}
