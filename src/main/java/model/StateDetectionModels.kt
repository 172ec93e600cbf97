package model

/**
 * The state-detection page's action items: title, subtitle and a button opening a page.
 */
class StateDetectionModels {

    class ActionItem {
        var index: Int = 0
        var title: String? = null
        var subtitle: String? = null
        var button: Button? = null
    }

    class Button {
        var text: String? = null
        var url: String? = null
    }
}
