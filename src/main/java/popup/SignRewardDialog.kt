/*
 * Builds the popup as an AlertDialog from content and two callbacks, which callers set before the
 * dialog is shown.
 */
package popup

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.didi.payment.sign.viewmodel.SignRewardContent

/**
 * The popup of a sign reward: its title and text; the button opens the reward's link, the other one closes.
 */
class SignRewardDialog : DialogFragment() {
    private var content: SignRewardContent? = null
    private var onConfirm: ((String) -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    fun setContent(content: SignRewardContent?) {
        this.content = content
    }

    fun setOnConfirm(listener: (String) -> Unit) {
        onConfirm = listener
    }

    fun setOnClose(listener: () -> Unit) {
        onClose = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing or empty button text falls back to the platform OK label.
        val button = content?.buttonText?.takeIf { it.isNotEmpty() } ?: getString(android.R.string.ok)
        // With null content, the title and message are empty. Confirm passes only a non-empty link
        // to onConfirm, so a reward without a link just closes. Cancel calls onClose when it is
        // set.
        return AlertDialog.Builder(requireContext())
            .setTitle(content?.title)
            .setMessage(content?.text)
            .setPositiveButton(button) { _, _ -> content?.link?.takeIf { it.isNotEmpty() }?.let { onConfirm?.invoke(it) } }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onClose?.invoke() }
            .create()
    }
}
