/*
 * Declares a marker annotation that can be repeated on classes and properties and is kept only in
 * source.
 */
package app.annotations

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
annotation class RepeatableMarker
