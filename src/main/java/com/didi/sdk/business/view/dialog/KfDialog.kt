/*
 * The four text fields must be set before show, because onCreateDialog builds the view in code
 * from them. onSaveInstanceState writes them to the bundle and onCreate reads them back, so a
 * recreated dialog keeps its texts. The listener is not saved and is lost on recreation.
 * DialogController.dismiss is routed to dismissAllowingStateLoss.
 */
package com.didi.sdk.business.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * The app's dialog: a title, a message and a cancel and a confirm button, each shown only when it
 * has text. A button only tells the listener; the listener decides whether the dialog closes (with
 * none, as after the dialog is recreated, a button closes it).
 */
open class KfDialog : DialogFragment(), DialogController {

    interface Listener {
        fun cancel()

        fun onConfirm()
    }

    var title: CharSequence? = null
    var message: CharSequence? = null
    var cancelText: CharSequence? = null
    var confirmText: CharSequence? = null
    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on recreation. A fresh dialog keeps the values the caller set before
        // show.
        if (savedInstanceState != null) {
            title = savedInstanceState.getCharSequence("kf_title")
            message = savedInstanceState.getCharSequence("kf_message")
            cancelText = savedInstanceState.getCharSequence("kf_cancel_text")
            confirmText = savedInstanceState.getCharSequence("kf_confirm_text")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence("kf_title", title)
        outState.putCharSequence("kf_message", message)
        outState.putCharSequence("kf_cancel_text", cancelText)
        outState.putCharSequence("kf_confirm_text", confirmText)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Converts 16 dp to pixels; for example, at density 3 this gives 48 px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(padding, padding, padding, padding)
        root.addView(text(title, 18f))
        root.addView(text(message, 15f))
        val buttons = LinearLayout(context)
        buttons.gravity = Gravity.END
        // dismiss runs only when the listener is null, because cancel() returns Unit, which is
        // never null.
        buttons.addView(button(cancelText) { listener?.cancel() ?: dismiss() })
        buttons.addView(button(confirmText) { listener?.onConfirm() ?: dismiss() })
        root.addView(buttons)
        val dialog = Dialog(context)
        dialog.setContentView(root)
        return dialog
    }

    private fun text(value: CharSequence?, size: Float) = TextView(requireContext()).apply {
        text = value
        textSize = size
        // Null or empty text hides the view, so a dialog without a title shows only its message.
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun button(value: CharSequence?, onClick: () -> Unit) = Button(requireContext()).apply {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        setOnClickListener { onClick() }
    }

    /** Shows the dialog on the activity at once. */
    fun show(activity: FragmentActivity): KfDialog {
        // showNow commits the fragment at once, so the dialog is attached by the time this
        // returns.
        showNow(activity.supportFragmentManager, javaClass.simpleName)
        return this
    }

    override fun dismiss() {
        // Allowing state loss means a dismiss after the activity has saved its state does not
        // throw.
        dismissAllowingStateLoss()
    }
}
