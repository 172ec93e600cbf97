/*
 * Contract for reporting an event key with a map of non-null values.
 */
package eventsink

interface EventSink {
    fun report(key: String, info: Map<String, Any>)
}
