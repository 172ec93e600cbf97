// Stand-in for the card engine's preview request (com.didi.casper.core.business.CACasperPreviewRequestModel):
// the cards to preview; none until the engine's feed gives some.
package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel

class CACasperPreviewRequestModel {
    val cards = ArrayList<CACasperCardModel>()
}
