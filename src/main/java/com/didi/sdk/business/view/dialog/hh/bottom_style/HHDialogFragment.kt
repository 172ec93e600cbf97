package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.WebNavigator
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

/**
 * A dialog of the HH style: an image, the title and content of its [DialogServiceProvider.DialogInfo]
 * and its buttons, each opening its URL and closing the dialog. Subclasses may restyle the image and
 * the title through [getImageView] and [getTextView].
 */
open class HHDialogFragment(private var dialogInfo: DialogServiceProvider.DialogInfo) : DialogFragment() {
    private var imageView: ImageView? = null
    private var textView: KfTextView? = null

    /** The framework re-creates a shown dialog through this; onCreate gives it back its info. */
    constructor() : this(DialogServiceProvider.DialogInfo())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getSerializable("hh_dialog_info")?.let { dialogInfo = it as DialogServiceProvider.DialogInfo }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("hh_dialog_info", dialogInfo)
    }

    open fun getImageView(): ImageView? = imageView

    open fun getTextView(): KfTextView? = textView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        isCancelable = dialogInfo.cancelable
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        imageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setImageResource(R.drawable.hh_dialog_image)
        }
        textView = KfTextView(context).apply { text = dialogInfo.title }
        getImageView()?.let { root.addView(it) }
        getTextView()?.let { root.addView(it) }
        root.addView(KfTextView(context).apply { text = dialogInfo.content })
        dialogInfo.button.orEmpty().forEach { button ->
            root.addView(KfTextView(context).apply {
                text = button.text
                setOnClickListener {
                    if (!button.url.isNullOrEmpty()) {
                        WebNavigator.getInstance().openUrl(context, button.url)
                    }
                    dismiss()
                }
            })
        }
        return root
    }
}
