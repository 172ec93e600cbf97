/*
 * Holds a DialogConfig and applies it in two steps. setDialogConfig sets cancelability at once.
 * onStart sets outside-touch cancelling and the window size on the dialog that now exists.
 */
package dialog

import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose window takes its [DialogConfig] when it starts.
 */
open class SimpleBaseDialogFragment : DialogFragment() {
    /**
     * Defaults: cancelable, cancelled by an outside touch, size 0 x 0, which leaves the window's
     * own size.
     */
    private var config = DialogConfig.Builder().build()

    class DialogConfig(val cancelable: Boolean, val canceledOnTouchOutside: Boolean, val width: Int, val height: Int) {
        class Builder {
            private var cancelable = true
            private var canceledOnTouchOutside = true
            private var width = 0
            private var height = 0

            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
            fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }
            fun setWidth(width: Int) = apply { this.width = width }
            fun setHeight(height: Int) = apply { this.height = height }
            fun build() = DialogConfig(cancelable, canceledOnTouchOutside, width, height)
        }
    }

    /**
     * Call this before the dialog starts so that onStart applies the new outside-touch and size
     * settings.
     */
    fun setDialogConfig(config: DialogConfig) {
        this.config = config
        isCancelable = config.cancelable
    }

    override fun onStart() {
        super.onStart()
        // Outside touches cancel the dialog only when the fragment is cancelable, so a
        // non-cancelable dialog stays open.
        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside && isCancelable)
        // Both sides must be non-zero: width 600 with height 0 keeps the window's own layout.
        if (config.width != 0 && config.height != 0) {
            dialog?.window?.setLayout(config.width, config.height)
        }
    }
}
