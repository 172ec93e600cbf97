/*
 * Checks two parts of the bank card reader. DuplicateStringFilter picks which recent read to show,
 * so a single stray read does not replace the shown number. CardInfoMapper flattens a CardInfo and
 * an image URL into event attributes.
 */
package ocr.bankcard;

import static org.junit.Assert.assertEquals;

import com.didi.aoe.bankocr.model.CardInfo;
import com.didi.aoe.bankocr.model.RecongnitionInfo;
import com.didi.aoe.bankocr.model.pojo.DetectInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BankcardOcrTest {

    @Test
    public void aStrayStringInARunOfOneNumberIsFilteredOut() {
        DuplicateStringFilter filter = new DuplicateStringFilter();
        List<String> shown = new ArrayList<>();
        // After three 6222 01 reads, a single 6228 01 is outvoted. The first 6229 77 is outvoted
        // too, but the second consecutive one is shown even though 6222 01 still has four reads in
        // the history.
        for (String read : new String[]{"6222 01", "6222 01", "6222 01", "6228 01", "6222 01", "6229 77", "6229 77"}) {
            shown.add(filter.filter(read));
        }
        assertEquals(List.of("6222 01", "6222 01", "6222 01", "6222 01", "6222 01", "6222 01", "6229 77"), shown);
    }

    @Test
    public void readsOlderThanTheNineSlotHistoryNoLongerCount() {
        DuplicateStringFilter filter = new DuplicateStringFilter();
        // Four As fill the history first. Each of B, C and D then stays below A's count until the
        // oldest As fall out of the nine slots.
        for (int i = 0; i < 4; i++) {
            filter.filter("A");
        }
        List<String> shown = new ArrayList<>();
        for (String read : new String[]{"B", "C", "D", "B", "C", "D", "B"}) {
            shown.add(filter.filter(read));
        }
        // the last B leaves two of the four As in the history, against three Bs
        assertEquals(List.of("A", "A", "A", "A", "A", "A", "B"), shown);
    }

    @Test
    public void aCardInfoBecomesTheOcrEventsAttributes() {
        DetectInfo number = new DetectInfo();
        number.conf = 0.9f;
        number.xmin = 10;
        number.ymax = 40;
        RecongnitionInfo read = new RecongnitionInfo();
        read.cardNum = "6222 0000 1111 2222";
        read.validDate = "09/28";
        CardInfo card = new CardInfo();
        card.cardCode = "CUP";
        card.cardNumDetectInfo = number;
        card.recognitionInfo = read;

        Map<String, Object> attrs = CardInfoMapper.toMap(card, "https://img.example/1.jpg");
        // Nine entries come out, though only seven are checked by value below.
        assertEquals(9, attrs.size());
        assertEquals("CUP", attrs.get(CardKeys.CARD_CODE));
        assertEquals(0.9f, attrs.get(CardKeys.CARD_NUM_CONF));
        assertEquals(10, attrs.get(CardKeys.CARD_NUM_X_MIN));
        assertEquals(40, attrs.get(CardKeys.CARD_NUM_Y_MAX));
        assertEquals("6222 0000 1111 2222", attrs.get(CardKeys.CARD_NUM));
        assertEquals("09/28", attrs.get(CardKeys.CARD_VALID_DATE));
        assertEquals("https://img.example/1.jpg", attrs.get(CardKeys.IMAGE_UPLOAD_URL));
        // no card and no URL: nothing
        assertEquals(Map.of(), CardInfoMapper.toMap(null, ""));
    }
}
