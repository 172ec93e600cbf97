/*
 * Subclasses HHDialogFragment to enlarge the image and text that the parent builds. Each getter
 * calls super, adjusts the view only when it is not null, and returns that same instance.
 */
package app.ralbera.dialog

import android.view.ViewGroup
import android.widget.ImageView

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.tools.dimenToPx
import com.didi.sdk.tools.widgets.KfTextView

/**
 * 状态检测弹窗（修改图片大小与文字字号）
 */
class RalbeRaDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo) : HHDialogFragment(dialogInfo) {

    /**
     * The no-argument constructor passes a new default DialogInfo to the primary constructor.
     */
    constructor() : this(DialogServiceProvider.DialogInfo())

    override fun getImageView(): ImageView? {
        val imageView = super.getImageView()
        imageView?.let {
            // Width and height both come from the one dimen resource, and the params are
            // reassigned so the view picks up the new size.
            val params: ViewGroup.LayoutParams = it.layoutParams
            val sizeRes = R.dimen._150_dp
            params.height = dimenToPx(sizeRes)
            params.width = dimenToPx(sizeRes)
            it.layoutParams = params
        }
        return imageView
    }

    override fun getTextView(): KfTextView? {
        val textView = super.getTextView()
        textView?.setTextSize(18f)
        return textView
    }
}
