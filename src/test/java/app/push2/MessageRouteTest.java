/*
 * Pins down MessageRoute equality. Two routes with the same owner, name, id, path, category
 * instance and message class are equal and have equal hash codes, even when only one of them has a
 * callback. A different path, or a new category instance, makes them unequal.
 */
package app.push2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.didi.sdk.messagecenter.model.PushMessage;

import org.junit.Test;

import ps.MessageCategory;
import ps.SelectListener;

public class MessageRouteTest {

    @Test
    public void routesDifferingOnlyInTheirCallbackAreEqual() {
        Object owner = new Object();
        MessageCategory category = new MessageCategory();
        MessageRoute a = new MessageRoute(owner, "order", 991010, "/order", new SelectListener() { }, category, PushMessage.class);
        MessageRoute b = new MessageRoute(owner, "order", 991010, "/order", null, category, PushMessage.class);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new MessageRoute(owner, "order", 991010, "/pay", null, category, PushMessage.class));
        assertNotEquals(a, new MessageRoute(owner, "order", 991010, "/order", null, new MessageCategory(), PushMessage.class));
    }
}
