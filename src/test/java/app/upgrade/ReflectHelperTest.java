/*
 * Calls ReflectHelper's static-call, constructor and instance-call helpers on targets that exist
 * and on targets that do not. Each failure is expected to come back as null rather than as a
 * thrown exception.
 */
package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectHelperTest {

    /**
     * greet is private and declared only on Base, so calling it on a Child shows invokeMethod
     * looks up superclasses and reaches private methods.
     */
    static class Base {
        private String greet(String name) {
            return "hi " + name;
        }
    }

    static class Child extends Base {
    }

    @Test
    public void callsThroughReflectionAndGivesNullOnFailure() {
        Class[] oneString = {String.class};
        // parseInt returns an int, which comes back boxed as Integer 42.
        assertEquals(42, ReflectHelper.invokeStatic(Integer.class, "parseInt", oneString, new Object[]{"42"}));
        assertNull(ReflectHelper.invokeStatic(Integer.class, "noSuch", oneString, new Object[]{"42"}));
        assertEquals("ab", ReflectHelper.newInstance("java.lang.StringBuilder", oneString, new Object[]{"ab"}).toString());
        assertNull(ReflectHelper.newInstance("no.such.Clazz", oneString, new Object[]{"ab"}));
        assertEquals("hi Li", ReflectHelper.invokeMethod(new Child(), "greet", oneString, new Object[]{"Li"}));
        assertNull(ReflectHelper.invokeMethod(new Child(), "missing", oneString, new Object[]{"Li"}));
    }
}
