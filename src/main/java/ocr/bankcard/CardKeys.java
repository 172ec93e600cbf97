/*
 * Constant names for the bank-card OCR event and its parameters. CardInfoMapper uses every key
 * except OCR_EVENT, for the card, card-number and valid-date boxes, the recognized values and the
 * upload URL.
 */
package ocr.bankcard;

/**
 * 事件参数
 */
public interface CardKeys {

    /**
     * Event name, kept apart from the parameter keys below.
     */
    String OCR_EVENT = "aoe_event_process_bankcard_ocr";

    /**
     * 卡图基本信息
     */

    //卡图上传url
    String IMAGE_UPLOAD_URL = "image_upload_url";

    String CARD_CODE = "card_code";

    String CARD_CONF = "card_conf";

    String CARD_X_MIN = "card_x_min";
    String CARD_X_MAX = "card_x_max";
    String CARD_Y_MIN = "card_y_min";
    String CARD_Y_MAX = "card_y_max";

    String CARD_VALID_DATE = "card_valid_date";

    String CARD_NUM = "card_num";

    //卡号附加信息
    String CARD_NUM_CONF = "card_num_conf";
    String CARD_NUM_X_MIN = "card_num_x_min";
    String CARD_NUM_X_MAX = "card_num_x_max";
    String CARD_NUM_Y_MIN = "card_num_y_min";
    String CARD_NUM_Y_MAX = "card_num_y_max";

    //有效期附加信息
    String CARD_VALID_DATE_CONF = "card_valid_date_conf";
    String CARD_VALID_DATE_X_MIN = "card_valid_date_x_min";
    String CARD_VALID_DATE_X_MAX = "card_valid_date_x_max";
    String CARD_VALID_DATE_Y_MIN = "card_valid_date_y_min";
    String CARD_VALID_DATE_Y_MAX = "card_valid_date_y_max";

}
