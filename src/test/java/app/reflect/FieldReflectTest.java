/*
 * Pins down getFieldSafe. With the flag true it reads a private field declared on the object's own
 * class. It returns null when the flag is false, when the field does not exist, or when the field
 * is declared only on a superclass.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldReflectTest {

    static class Base {
        private final String inherited = "base";
    }

    static class Holder extends Base {
        private final String secret = "s3";
    }

    @Test
    public void readsOwnFieldsAndGivesNullOtherwise() {
        Holder holder = new Holder();
        assertEquals("s3", FieldReflectKt.getFieldSafe(holder, "secret", true));
        assertNull(FieldReflectKt.getFieldSafe(holder, "secret", false));
        assertNull(FieldReflectKt.getFieldSafe(holder, "missing", true));
        assertNull(FieldReflectKt.getFieldSafe(holder, "inherited", true));
    }
}
