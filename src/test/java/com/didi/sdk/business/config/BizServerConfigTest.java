/*
 * Checks BizServerConfig's getters over a BizServerConfigCache built from a JSON string. The cases
 * are defaults for missing keys, seconds turned into milliseconds, 0 and 1 read as booleans, a
 * list, and URL lookup. config() creates each instance as an anonymous subclass.
 */
package com.didi.sdk.business.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.Test;

public class BizServerConfigTest {

    private static BizServerConfig config(String json) {
        return new BizServerConfig(new BizServerConfigCache(JsonParser.parseString(json).getAsJsonObject())) {
        };
    }

    @Test
    public void secondsBecomeMillisecondsAndDefaultsApply() {
        BizServerConfig empty = config("{}");
        // With no keys, the config poll defaults to 1,800,000 ms and the order status poll to
        // 60,000 ms. The listen check defaults to on and the password entrance to shown.
        assertEquals(1_800_000L, empty.getPollingCheckConfig());
        assertEquals(60_000L, empty.getPollingCheckOrderStatus());
        assertTrue(empty.isListenCheck());
        assertFalse(empty.isHiddenChangePasswordEntrance());
        BizServerConfig set = config("{\"polling_check_config\":10,\"listen_check_v2\":0,"
                + "\"thermodynamic_chart_polling\":30,\"hidden_changepassword_entrance\":1}");
        // polling_check_config 10 gives 10 × 1000 = 10,000 ms, just as thermodynamic_chart_polling
        // 30 gives 30,000 ms.
        assertEquals(10_000L, set.getPollingCheckConfig());
        assertFalse(set.isListenCheck());
        assertEquals(30_000L, set.getThermodynamicChartPollingChartInterval());
        assertTrue(set.isHiddenChangePasswordEntrance());
        assertEquals(2, config("{\"about_info\":[{\"name\":\"icp\"},{\"name\":\"brand\"}]}").getAboutInfo().size());
    }

    @Test
    public void urlByKeyPrefersTheTopLevelStringThenHttpsUrl() {
        BizServerConfig config = config("{\"a\":\"https://top\",\"b\":\"\","
                + "\"https_url\":{\"a\":\"https://nested-a\",\"b\":\"https://nested-b\",\"c\":3}}");
        // A non-empty top-level string wins. An empty one (b) falls back to https_url, and a
        // non-string nested value (c) or a missing key (d) gives null.
        assertEquals("https://top", config.getUrlByKey("a"));
        assertEquals("https://nested-b", config.getUrlByKey("b"));
        assertNull(config.getUrlByKey("c"));
        assertNull(config.getUrlByKey("d"));
    }
}
