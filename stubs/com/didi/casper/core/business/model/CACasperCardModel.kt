// Stand-in for the card engine's card model (com.didi.casper.core.business.model.CACasperCardModel): a
// card's id, template key, dedup key, download flag and params, and the view it is rendered into.
package com.didi.casper.core.business.model

import android.view.View

class CACasperCardModel(
    var id: String? = null,
    var key: String? = null,
    var uniqueKey: String? = null,
    var needsDownloadFlag: Boolean = false,
    var params: Map<String, Any> = emptyMap()
) {
    var view: View? = null

    fun cardId(): String? = id

    fun toMonitorMap(): Map<String, Any?> = mapOf("card_id" to id, "card_key" to key)
}
