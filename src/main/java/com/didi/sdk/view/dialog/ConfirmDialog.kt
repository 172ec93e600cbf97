/*
 * The builder writes straight into the fields of a new ConfirmDialog, and onCreateDialog reads
 * them to build the AlertDialog. onSaveInstanceState writes the four texts under fixed keys, and
 * onCreate reads them back only when restoring, so the two sets of keys must stay the same.
 */
package com.didi.sdk.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog that asks to confirm: a title, a text, and a negative and a positive button. Recreated,
 * it keeps its texts; its buttons then only close it.
 */
class ConfirmDialog : DialogFragment() {
    private var title: String? = null
    private var content: String? = null
    private var negativeText: String? = null
    /**
     * The listeners are held only in these fields; onSaveInstanceState writes only the texts.
     */
    private var negativeListener: DialogInterface.OnClickListener? = null
    private var positiveText: String? = null
    private var positiveListener: DialogInterface.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null on first creation, so the values the builder set are not
        // overwritten then.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("confirm_title")
            content = savedInstanceState.getString("confirm_content")
            negativeText = savedInstanceState.getString("confirm_negative_text")
            positiveText = savedInstanceState.getString("confirm_positive_text")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("confirm_title", title)
        outState.putString("confirm_content", content)
        outState.putString("confirm_negative_text", negativeText)
        outState.putString("confirm_positive_text", positiveText)
    }

    /**
     * Runs after onCreate, so any restored texts are already in place. A null title or message is
     * left out, and a button with null text is not shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton(negativeText, negativeListener)
            .setPositiveButton(positiveText, positiveListener)
            .create()

    /**
     * All setters fill the single dialog created here, so build returns that same instance every
     * time, and setters called later still change it.
     */
    class ConfirmDialogBuilder(private val context: Context) {
        private val dialog = ConfirmDialog()

        fun setTitle(title: String) = apply { dialog.title = title }

        fun setContent(content: String) = apply { dialog.content = content }

        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener) = apply {
            dialog.negativeText = text
            dialog.negativeListener = listener
        }

        // Unlike the negative button, this one takes a string resource, resolved at once with the
        // builder's context.
        fun setPositiveButton(@StringRes text: Int, listener: DialogInterface.OnClickListener) = apply {
            dialog.positiveText = context.getString(text)
            dialog.positiveListener = listener
        }

        // This is DialogFragment's property; false stops the back key and taps outside from
        // closing the dialog.
        fun setCancelable(cancelable: Boolean) = apply { dialog.isCancelable = cancelable }

        fun build(): ConfirmDialog = dialog
    }
}
