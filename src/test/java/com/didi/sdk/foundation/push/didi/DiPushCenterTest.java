/*
 * Tests DiPushCenter's outgoing and incoming paths, driven through TPushManager's test hooks.
 * sendMessage is checked for how it turns the sequence number into an unsigned BigInteger and how
 * it fills in the city. The bytes actually sent are read from TPushManager's outbox and decoded
 * with Wire. The receive test checks that only a well-formed message of a known type reaches the
 * app's handler, which it detects by the broadcast that handler sends.
 */
package com.didi.sdk.foundation.push.didi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.push.SpiDepsApi;
import com.didi.sdk.tpush.contrl.TPushManager;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.squareup.wire.Wire;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.util.List;

import okio.ByteString;

@RunWith(RobolectricTestRunner.class)
public class DiPushCenterTest {

    @Test
    public void sendMessageGivesUnsignedSeqIdAndFillsMissingCity() throws Exception {
        // The first Settings value, 21, is the city that later shows up in a message sent without
        // a city.
        SpiDepsApi.INSTANCE.setSettings(new SpiDepsApi.Settings(21, "CN", "", "", "", "", false));
        // A sequence of -1 read as an unsigned 64-bit value is 2^64 − 1, which is the BigInteger
        // the first send must return.
        TPushManager.getInstance().setNextSeq(-1L);
        BinaryMsg noCity = new BinaryMsg.Builder().type(7).payload(ByteString.encodeUtf8("x")).build();
        // The next send must return zero, so the counter moves from -1 to 0 and each value is
        // still reported unsigned.
        assertEquals(new BigInteger("18446744073709551615"), DiPushCenter.sendMessage(5, noCity));
        BinaryMsg sent = new Wire().parseFrom(last().data, BinaryMsg.class);
        // With no city_id set, the sent message gets city_id 21 from the settings, and
        // location_cityid gets the same value as text.
        assertEquals(Long.valueOf(21), sent.city_id);
        assertEquals("21", sent.location_cityid);

        BinaryMsg withCity = new BinaryMsg.Builder(noCity).city_id(3L).build();
        assertEquals(BigInteger.ZERO, DiPushCenter.sendMessage(5, withCity));
        sent = new Wire().parseFrom(last().data, BinaryMsg.class);
        assertEquals(Long.valueOf(3), sent.city_id);
        // When the caller supplies city_id 3, that value is kept and location_cityid stays unset.
        assertNull(sent.location_cityid);
    }

    @Test
    public void malformedOrUnknownTypeMessageIsDropped() {
        int dmc = MsgType.kMsgTypeDmcMsgReq.getValue();
        String show = "{\"status\":1,\"text\":\"a\"}";
        // These three messages must each be dropped: bytes that are not a valid BinaryMsg, a DMC
        // message of inner type 43, and the otherwise valid 991010 message sent under outer type
        // 9999 instead of the DMC type.
        TPushManager.getInstance().onReceive(dmc, new byte[]{1, 2, 3});
        TPushManager.getInstance().onReceive(dmc, dmc(43, show));
        TPushManager.getInstance().onReceive(9999, dmc(991010, show));
        TPushManager.getInstance().onReceive(dmc, dmc(991010, show));
        // only the last reaches the app's 991010 handler, which broadcasts its text
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("a", sent.get(0).getStringExtra("param_floating_bar_show_text"));
    }

    /**
     * Builds the inner message: a BinaryMsg whose type is the handler type and whose payload is
     * the JSON text in UTF-8.
     */
    static byte[] dmc(int type, String json) {
        return new BinaryMsg.Builder().type(type).payload(ByteString.encodeUtf8(json)).build().toByteArray();
    }

    /**
     * Returns the most recent entry in TPushManager's outbox, which holds what was sent. It throws
     * if nothing has been sent yet.
     */
    private static TPushManager.Sent last() {
        List<TPushManager.Sent> out = TPushManager.getInstance().outbox;
        return out.get(out.size() - 1);
    }
}
