package ub

/**
 * Exports a method under each of the given names; ExportRegistry finds it by reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ExportMethod(vararg val value: String)
