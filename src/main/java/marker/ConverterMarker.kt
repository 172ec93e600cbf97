package marker

/**
 * Marks members kept for the code converter; it carries no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ConverterMarker
