package service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an implementation that ServiceRegistry hands out for each type in value, under alias when
 * one is given. The class is registered by a line in META-INF/services/&lt;type name&gt;.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProvidedService {
    Class<?>[] value();

    String alias() default "";
}
