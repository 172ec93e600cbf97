package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel

object CardKeySelector {
    // Key used to drop duplicate cards before downloading
    fun getCardKey(card: CACasperCardModel): String? {
        return card.uniqueKey
    }
}
