package app.ralbera.model

/**
 * The state-detection items: a detected item with an amount, and an action item with a button.
 */
class RalbeRaModels {

    class Item {
        var id: String? = null
        var title: String? = null
        var amount: String? = null
        var extra: Button? = null
    }

    class ActionItem {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var button: Button? = null
    }

    class Button {
        var text: String? = null
    }
}
