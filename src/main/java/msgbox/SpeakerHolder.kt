package msgbox

import android.view.View
import com.didi.sdk.business.core.msg.api.config.ViewHolderFactory

/**
 * The message box's speaker message row.
 */
class SpeakerHolder(itemView: View, callBack: ViewHolderFactory.MsgCountCallback) : MsgBoxBaseHolder(itemView, callBack)
