/*
 * Declares an empty marker interface, available since Kotlin 1.3.
 */
package stdlib

@SinceKotlin("1.3")
public interface Marker
