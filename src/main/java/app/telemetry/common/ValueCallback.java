/*
 * Single-method callback that receives one value of type T, usable as a lambda.
 */
package app.telemetry.common;

@FunctionalInterface
public interface ValueCallback<T> {
    void accept(T value);
}
