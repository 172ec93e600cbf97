/*
 * Builds a dialog fragment listing two string-resource actions; a tap on either calls the listener
 * with that dialog.
 */
package od0

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog of two actions, one button each.
 */
object ActionDialogs {
    interface ActionDialogListener {
        fun onFirstClick(dialog: DialogFragment)
        fun onSecondClick(dialog: DialogFragment)
    }

    class ActionDialogBuilder {
        /**
         * Each builder fills one dialog instance, and build returns that same instance rather than
         * a copy.
         */
        private val dialog = ActionDialog()

        fun setFirstButton(@StringRes text: Int) = apply { dialog.firstText = text }

        fun setSecondButton(@StringRes text: Int) = apply { dialog.secondText = text }

        fun setListener(listener: ActionDialogListener?) = apply { dialog.listener = listener }

        fun build(): DialogFragment = dialog
    }

    class ActionDialog : DialogFragment() {
        internal var firstText = 0
        internal var secondText = 0
        internal var listener: ActionDialogListener? = null

        /**
         * Item 0 goes to onFirstClick and any other index to onSecondClick. Both text ids must be
         * set through the builder before showing, because getString is called with them as they
         * stand. With no listener, a tap only closes the list.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setItems(arrayOf(getString(firstText), getString(secondText))) { _, which ->
                    if (which == 0) listener?.onFirstClick(this) else listener?.onSecondClick(this)
                }
                .create()
    }
}
