package com.kf.universal.pay.onecar.manager.impl

/**
 * What the pay page's views ask its main pay flow to do.
 */
sealed class UniversalMainPayIntent {
    /** Open the deduction page at [url]. */
    data class DeductionClick(val url: String) : UniversalMainPayIntent()

    /** A deduction row's checkbox turned [selected]. */
    data class CheckBoxClick(val channelId: Int, val selected: Boolean) : UniversalMainPayIntent()

    /** Use the times card [id] (empty: none). */
    data class TimesCardID(val id: String?) : UniversalMainPayIntent()

    data class AddChannelID(val channelId: Int) : UniversalMainPayIntent()

    data class RemoveChannelID(val channelId: Int) : UniversalMainPayIntent()
}
