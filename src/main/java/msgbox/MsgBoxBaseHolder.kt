/*
 * Binds a home message's title and text to two text views and keeps the message, so that the click
 * listener set once at construction opens its bottom URL through UrlRouter. ServiceNoticeHolder
 * extends bind through super.bind.
 */
package msgbox

import android.view.View
import android.widget.TextView
import com.didi.sdk.business.api.UrlRouter
import com.didi.sdk.business.core.msg.api.config.ViewHolder
import com.didi.sdk.business.core.msg.api.config.ViewHolderFactory
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.peltelin.driver.R

/**
 * A message box row: the message's title and text; a tap opens the message's URL.
 */
open class MsgBoxBaseHolder(itemView: View, protected val callBack: ViewHolderFactory.MsgCountCallback) : ViewHolder(itemView) {
    private val titleView = itemView.findViewById<TextView>(R.id.msgbox_title)
    private val contentView = itemView.findViewById<TextView>(R.id.msgbox_content)
    private var msg: HomeMsg? = null

    init {
        itemView.setOnClickListener {
            // Reads msg when the tap comes, so a tap before any bind, or a message without a
            // bottom part or URL, does nothing.
            msg?.mBottom?.mUrl?.let { UrlRouter.getInstance().openUrl(itemView.context, it) }
        }
    }

    override fun bind(msg: HomeMsg) {
        this.msg = msg
        titleView.text = msg.mTitle
        contentView.text = msg.mText
    }
}
