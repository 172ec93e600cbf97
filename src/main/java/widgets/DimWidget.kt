/*
 * Builds a loading dialog whose centred vertical layout holds a spinner above a message text.
 * create gets the instance from a WidgetFactory, then sets the message and whether the dialog can
 * be cancelled.
 */
package widgets

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A loading dialog: a spinner over a message, dimming what is behind it when asked.
 */
class DimWidget(context: Context, dimEnable: Boolean) : Dialog(context) {
    private val messageView = TextView(context)

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER
        // 16 dp in pixels, for example 32 at density 2, used on every side.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        content.setPadding(padding, padding, padding, padding)
        content.addView(ProgressBar(context))
        content.addView(messageView)
        setContentView(content)
        // Without dimming, the dim-behind flag is cleared and what lies behind stays fully
        // visible.
        if (!dimEnable) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    fun setMessage(message: CharSequence?) {
        messageView.text = message
    }

    fun isLoadingVisible(): Boolean = isShowing

    companion object {
        @JvmStatic
        fun create(context: Context, message: CharSequence?, cancelable: Boolean, dimEnable: Boolean, factory: WidgetFactory): DimWidget =
            factory.createWidget(context, dimEnable).apply {
                setMessage(message)
                setCancelable(cancelable)
            }
    }
}
