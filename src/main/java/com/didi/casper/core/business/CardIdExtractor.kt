package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel

/**
 * 读取 [CACasperCardModel] 的卡片 id，供 feedsRequest 收集 cardIds 时使用。
 */
internal object CardIdExtractor : (CACasperCardModel) -> String? {

    /**
     * Overriding invoke lets this object be passed as a plain function.
     */
    override fun invoke(it: CACasperCardModel): String? {
        return it.cardId()
    }
}
