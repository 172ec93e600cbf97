/*
 * Builds message box row holders for a list: each view type picks one row layout, inflates it
 * against the parent, and wraps the view in the matching holder class with the count callback
 * passed in. All four holders share the MsgBoxBaseHolder type, so one nullable variable carries
 * the result out of the branch.
 */
package app.driver.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.config.ViewHolder
import com.didi.sdk.business.core.msg.api.config.ViewHolderFactory
import com.peltelin.driver.R
import msgbox.ImageHolder
import msgbox.MsgBoxBaseHolder
import msgbox.ServiceNoticeHolder
import msgbox.SpeakerHolder
import msgbox.TextHolder

class MsgBoxViewHolderFactory : ViewHolderFactory {

    // View types: 0 text, 1 speaker, 2 image, 3 service notice
    override fun createViewHolder(parent: ViewGroup, viewType: Int, callBack: ViewHolderFactory.MsgCountCallback): ViewHolder? {
        // Any view type outside 0 to 3 leaves this null, and the method returns null instead of
        // throwing, so callers must handle a missing holder.
        var holder: MsgBoxBaseHolder? = null
        when (viewType) {
            0 -> {
                // The parent supplies layout params while false keeps the inflater from attaching
                // the row to it, leaving attachment to the list.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_text, parent, false)
                holder = TextHolder(view, callBack)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false)
                holder = SpeakerHolder(view, callBack)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_image, parent, false)
                holder = ImageHolder(view, callBack)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false)
                holder = ServiceNoticeHolder(view, callBack)
            }
        }
        return holder
    }

}
