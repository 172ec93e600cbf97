package msgbox

import android.view.View
import com.didi.sdk.business.core.msg.api.config.ViewHolderFactory

/**
 * The message box's image message row.
 */
class ImageHolder(itemView: View, callBack: ViewHolderFactory.MsgCountCallback) : MsgBoxBaseHolder(itemView, callBack)
