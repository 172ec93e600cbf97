/*
 * Shared string keys and integer codes for the assistant: caller identifiers meant to travel under
 * PARAM_CALLER, recommendation-page keys, float view type and text keys, and a fixed hint message.
 */
package app.assistant;

public class Constants {
    public static final String PARAM_CALLER = "param_caller";
    public static final String PASSENGER_REC = "psnger_rec";
    public static final String ONLINE_CAR_HAILING_PASSENGER = "ONLINE_CAR_HAILING_PASSENGER";
    public static final String CRUISE = "cruise";

    public static final String START_REC_PAGE = "start_rec_page";
    public static final String END_REC_PAGE = "end_rec_page";

    public static final String FLOAT_VIEW_TYPE = "float_view_type";
    public static final String FLOAT_VIEW_TEXT = "float_view_text";
    /**
     * Written as Unicode escapes, so the source compiles the same way whatever file encoding is
     * used.
     */
    public static final String FLOAT_VIEW_HINT = "\u8fd9\u53ef\u771f\u662f\u96be\u4e3a\u6211\u4e86\uff0c\u5c0f\u6ef4\u8fd8\u662f\u66f4\u64c5\u957f\u5e2e\u4f60\u67e5\u8be2\u5730\u70b9";
    public static final String OLD_MAN_PRODUCT_ID = "psnger_old_man_product_id";

    public static final String OLD_MAN_PRODUCT_ACCKEY = "psnger_old_man_product_acckey";
    public static final String OLD_MAN_REC = "psnger_old_man_rec";

    /**
     * Bare numeric codes 1 through 5; this class gives them no meaning, and the code that reads
     * them decides what each one selects.
     */
    public static class FloatViewType {
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
        public static final int VALUE_4 = 4;
        public static final int VALUE_5 = 5;
    }
}
