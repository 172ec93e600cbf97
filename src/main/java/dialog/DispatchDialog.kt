package dialog

import android.content.Context
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.dialog.KfDialog

/**
 * The dispatch pop-up: its title and content (a plain dispatch title without pop info), closed by
 * its one button.
 */
class DispatchDialog(context: Context, info: DispatchDmcData.PopInfo?) : KfDialog() {
    init {
        title = info?.title ?: context.getString(R.string.hh_dispatch_title)
        message = info?.content
        confirmText = context.getString(R.string.hh_dispatch_know)
        listener = object : Listener {
            override fun cancel() {}

            override fun onConfirm() {
                dismiss()
            }
        }
    }
}
