// Stand-in for the hybrid web engine's module method annotation (jsbridge.HybridMethod): the name a page calls
// the method by.
package jsbridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HybridMethod {
    String value();
}
