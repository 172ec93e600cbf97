/*
 * JsonConverters turns lists of IpRecord, string lists and maps into JSON and back; the first test
 * checks the round trips and the second checks that null, empty or malformed input reads as an
 * empty value instead of throwing.
 */
package converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didiglobal.lolly.data.IpRecord;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonConvertersTest {

    @Test
    public void listsAndMapsComeBackFromTheirJson() {
        List<IpRecord> records = Arrays.asList(new IpRecord("a.test", "10.0.0.1", 60), new IpRecord("a.test", "10.0.0.2", 30));
        // List.equals compares elements with equals, so this passes only if IpRecord compares by
        // its fields, because the decoded records are new objects.
        assertEquals(records, JsonConverters.jsonToIpRecords(JsonConverters.ipRecordsToJson(records)));

        List<String> strings = Arrays.asList("x", "y");
        assertEquals(strings, JsonConverters.jsonToStringList(JsonConverters.stringListToJson(strings)));

        Map<String, Object> map = new HashMap<>();
        map.put("k", "v");
        assertEquals(map, JsonConverters.jsonToMap(JsonConverters.mapToJson(map)));
    }

    @Test
    public void nullAndUnreadableColumnsReadAsEmpty() {
        // Serialising a null list gives an empty string, and the reader maps that same empty
        // string back to an empty list.
        assertEquals("", JsonConverters.stringListToJson(null));
        assertEquals(Collections.emptyList(), JsonConverters.jsonToStringList(""));
        // Text that is not JSON reads as an empty list instead of raising a parse error.
        assertEquals(Collections.emptyList(), JsonConverters.jsonToIpRecords("not json"));
        assertTrue(JsonConverters.jsonToMap(null).isEmpty());
    }
}
