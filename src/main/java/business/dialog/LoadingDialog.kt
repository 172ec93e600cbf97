/*
 * Wraps a DimWidget, built once at construction, as a loading dialog service. Every show overload
 * goes through showInternal, which can replace the message before showing. For a positive timeout,
 * showInternal also posts a delayed runnable that calls dismiss. dismiss closes the widget and
 * clears that runnable, so the next timed show builds a new one.
 */
package business.dialog

import android.app.Dialog
import android.content.Context
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.utils.DelayedTasks
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.widgets.R
import widgets.DefaultWidgetFactory
import widgets.DimWidget
import widgets.WidgetFactory

open class LoadingDialog(
    context: Context,
    msg: String?,
    cancelable: Boolean = true,
    dimEnable: Boolean = true,
    factory: WidgetFactory = DefaultWidgetFactory()
) : DialogServiceProvider.DialogService {
    @JvmField
    protected var mDialog: DimWidget?
    protected var mAutoDismissRunnable: Runnable? = null

    init {
        // A null msg falls back to the default loading tips string resource, while an empty string
        // is passed through unchanged.
        val message = msg ?: context.resources.getString(R.string.kf_default_loading_tips)
        mDialog = DimWidget.create(context, message, cancelable, dimEnable, factory)
    }

    override fun dismiss() {
        mDialog?.run {
            try {
                dismiss()
            } catch (e: Exception) {
            }
        }
        // Clearing the field after removal lets a later timed show create a fresh runnable through
        // ensureAutoDismissRunnable.
        mAutoDismissRunnable?.let {
            Schedulers.remove(it)
            mAutoDismissRunnable = null
        }
    }

    override fun getInstance(): Dialog? = mDialog

    /**
     * Visibility comes from the widget's isLoadingVisible, not from the Dialog's own showing
     * state.
     */
    override fun isShowing() = isLoading

    override fun show() = showInternal(null, 0L)

    private fun showInternal(msg: String?, timeout: Long): Dialog? {
        mDialog?.run {
            try {
                // A null or empty msg leaves the widget's current message in place, which is what
                // show() and show(timeout) rely on.
                if (null != msg && !msg.isNullOrEmpty()) {
                    setMessage(msg)
                }
                show()
                // A timeout of zero or below means no auto-dismiss, while show(3000L) schedules
                // dismiss with a delay of 3000.
                if (timeout > 0) {
                    ensureAutoDismissRunnable()
                    DelayedTasks.postDelayed(mAutoDismissRunnable, timeout)
                }
            } catch (e: Exception) {
            }
        }
        return mDialog
    }

    override fun show(timeout: Long) = showInternal(null, timeout)

    private fun ensureAutoDismissRunnable() {
        if (null == mAutoDismissRunnable) {
            // The runnable calls this object's full dismiss, so it also clears this field, and
            // repeated timed shows reuse the same instance until then.
            mAutoDismissRunnable = Runnable { dismiss() }
        }
    }

    override fun show(msg: String?) = showInternal(msg, 0L)

    val isLoading: Boolean
        get() = mDialog?.run { isLoadingVisible() } ?: false

    companion object Factory {
        @JvmStatic
        fun create(
            context: Context,
            msg: String?,
            cancelable: Boolean = true,
            dimEnable: Boolean = true,
            factory: WidgetFactory?
        ): LoadingDialog {
            // Java callers may pass a null factory, which is replaced here because the constructor
            // parameter is non-null.
            return LoadingDialog(
                context,
                msg,
                cancelable,
                dimEnable,
                factory
                    ?: DefaultWidgetFactory()
            )
        }
    }

}
