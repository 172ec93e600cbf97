package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type or member that shrinking must keep under its name (looked up by name or reflection).
 */
@Retention(RetentionPolicy.CLASS)
public @interface KeepAnnotation {
}
