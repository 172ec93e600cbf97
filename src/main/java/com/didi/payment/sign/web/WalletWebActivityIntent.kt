package com.didi.payment.sign.web

import android.content.Intent
import android.net.Uri

/**
 * Opens a wallet web page: a view intent for its URL, which the app's web container handles.
 */
class WalletWebActivityIntent : Intent(ACTION_VIEW) {
    fun setWebUrl(url: String) {
        data = Uri.parse(url)
    }
}
