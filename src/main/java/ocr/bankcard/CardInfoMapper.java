/*
 * Flattens a bank-card OCR result into a string-keyed map using the CardKeys names. toMap copies
 * the card code and then the confidence and corner coordinates of the card, card-number and
 * valid-date boxes. It then adds the recognized number and date, and finally the image upload URL.
 * Each group is written only when its source object is present.
 */
package ocr.bankcard;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.aoe.bankocr.model.CardInfo;
import com.didi.aoe.bankocr.model.RecongnitionInfo;
import com.didi.aoe.bankocr.model.pojo.DetectInfo;

import java.util.HashMap;
import java.util.Map;

public class CardInfoMapper {

    @NonNull
    public static Map<String, Object> toMap(@Nullable CardInfo cardInfo, String imageUploadUrl) {
        Map<String, Object> map = new HashMap<>();
        // Getter results are stored as returned, and HashMap accepts null values, so a present
        // object still adds its keys even if a getter returns null.
        if (cardInfo != null) {
            map.put(CardKeys.CARD_CODE, cardInfo.getCardCode());
            //卡图bbox
            DetectInfo cardDetectInfo = cardInfo.getCardDetectInfo();
            if (cardDetectInfo != null) {
                map.put(CardKeys.CARD_CONF, cardDetectInfo.getConf());
                map.put(CardKeys.CARD_X_MIN, cardDetectInfo.getXmin());
                map.put(CardKeys.CARD_Y_MIN, cardDetectInfo.getYmin());
                map.put(CardKeys.CARD_X_MAX, cardDetectInfo.getXmax());
                map.put(CardKeys.CARD_Y_MAX, cardDetectInfo.getYmax());
            }
            DetectInfo cardNumDetectInfo = cardInfo.getCardNumDetectInfo();
            if (cardNumDetectInfo != null) {
                map.put(CardKeys.CARD_NUM_CONF, cardNumDetectInfo.getConf());
                map.put(CardKeys.CARD_NUM_X_MIN, cardNumDetectInfo.getXmin());
                map.put(CardKeys.CARD_NUM_Y_MIN, cardNumDetectInfo.getYmin());
                map.put(CardKeys.CARD_NUM_X_MAX, cardNumDetectInfo.getXmax());
                map.put(CardKeys.CARD_NUM_Y_MAX, cardNumDetectInfo.getYmax());
            }

            DetectInfo cardValidDateDetectInfo = cardInfo.getValidDateDetectInfo();
            if (cardValidDateDetectInfo != null) {
                map.put(CardKeys.CARD_VALID_DATE_CONF, cardValidDateDetectInfo.getConf());
                map.put(CardKeys.CARD_VALID_DATE_X_MIN, cardValidDateDetectInfo.getXmin());
                map.put(CardKeys.CARD_VALID_DATE_Y_MIN, cardValidDateDetectInfo.getYmin());
                map.put(CardKeys.CARD_VALID_DATE_X_MAX, cardValidDateDetectInfo.getXmax());
                map.put(CardKeys.CARD_VALID_DATE_Y_MAX, cardValidDateDetectInfo.getYmax());
            }

            RecongnitionInfo recongnitionInfo = cardInfo.getRecognitionInfo();
            if (recongnitionInfo != null) {
                map.put(CardKeys.CARD_NUM, recongnitionInfo.getCardNum());
                map.put(CardKeys.CARD_VALID_DATE, recongnitionInfo.getValidDate());
            }
        }
        // The URL is added whenever it is non-empty, even if cardInfo was null.
        if (!TextUtils.isEmpty(imageUploadUrl)) {
            map.put(CardKeys.IMAGE_UPLOAD_URL, imageUploadUrl);
        }
        return map;
    }
}
