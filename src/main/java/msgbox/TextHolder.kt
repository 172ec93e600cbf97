package msgbox

import android.view.View
import com.didi.sdk.business.core.msg.api.config.ViewHolderFactory

/**
 * The message box's text message row.
 */
class TextHolder(itemView: View, callBack: ViewHolderFactory.MsgCountCallback) : MsgBoxBaseHolder(itemView, callBack)
