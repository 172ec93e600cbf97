package com.didi.sdk.business.core.msg.api.model

/**
 * A message card for the driver's home list: title, text and a bottom button that opens a URL.
 */
class HomeMsg {
    var mTitle: String? = null
    var mText: String? = null
    var mBottom: Bottom? = null
    var mUid: String? = null
    /** The message box tab the message was loaded for. */
    var msgTabType: Int = 0

    class Bottom {
        var mText: String? = null
        var mUrl: String? = null
    }
}
