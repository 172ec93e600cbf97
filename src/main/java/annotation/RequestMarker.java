package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an RPC method as a request of the app's own services; it carries no behaviour.
 */
@Retention(RetentionPolicy.CLASS)
public @interface RequestMarker {
}
