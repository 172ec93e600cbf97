package msgbox

import android.view.View
import android.widget.TextView
import com.didi.sdk.business.core.msg.api.config.ViewHolderFactory
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.peltelin.driver.R

/**
 * The message box's service notice row: also shows the text of the notice's link.
 */
class ServiceNoticeHolder(itemView: View, callBack: ViewHolderFactory.MsgCountCallback) : MsgBoxBaseHolder(itemView, callBack) {
    private val btn = itemView.findViewById<TextView>(R.id.msgbox_btn)

    override fun bind(msg: HomeMsg) {
        super.bind(msg)
        btn.text = msg.mBottom?.mText
    }
}
