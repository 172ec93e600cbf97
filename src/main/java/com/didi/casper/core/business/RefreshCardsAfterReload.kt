/*
 * Refreshes the feed's cards after a reload by delegating to refreshCards.
 */
package com.didi.casper.core.business

internal fun CACasperFeedContainer.refreshCardsAfterReload() {
    refreshCards()
}
