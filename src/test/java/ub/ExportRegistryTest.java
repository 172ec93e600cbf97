/*
 * Checks that ExportRegistry maps each name in an @ExportMethod annotation to its method and
 * class, and skips methods without the annotation.
 */
package ub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONArray;
import org.junit.Test;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ExportRegistryTest {

    public static class Module {
        @ExportMethod({"open", "show"})
        public void open() {
        }

        public void notExported() {
        }
    }

    @Test
    public void findsEachNameOfAnExportedMethod() throws Exception {
        ExportRegistry registry = new ExportRegistry("module", Collections.singleton(Module.class));
        assertNull(registry.getMethod("open"));    // nothing before the scan

        // getMethodNames runs the scan. After it, both names, open and show, lead to the same
        // method.
        JSONArray names = registry.getMethodNames();

        Set<Object> found = new HashSet<>();
        for (int i = 0; i < names.length(); i++) {
            found.add(names.get(i));
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("open", "show")), found);
        assertEquals(Module.class.getMethod("open"), registry.getMethod("show"));
        assertEquals(Module.class, registry.getMethodClass("open"));
        // getMethodPair finds nothing for a method that lacks the annotation.
        assertNull(registry.getMethodPair("notExported"));
    }
}
