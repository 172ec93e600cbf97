// Stand-in for the card engine's renderer (com.didi.casper.core.render.CARenderEngineInstance): takes
// its params, renders a card into a view.
package com.didi.casper.core.render

import android.view.View
import com.didi.casper.core.business.model.CACasperCardModel

interface CARenderEngineInstance {
    fun addParam(param: Any?)

    suspend fun renderCard(card: CACasperCardModel): Result<View>
}
