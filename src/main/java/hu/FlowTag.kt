package hu

/**
 * A tag shown in a [FlowTagLayout].
 */
class FlowTag {
    var text: String? = null
}
