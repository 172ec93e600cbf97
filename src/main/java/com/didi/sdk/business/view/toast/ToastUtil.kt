/*
 * Shows toast messages, most of them with an optional status icon whose drawable depends on the
 * app's skin type. init must run first, because every show method reads the context it stores. The
 * icon variants resolve a resource string if needed and pass text, icon id and duration to
 * performShow. performShow picks a factory, builds the view, sets the highlighted text and the
 * icon, and shows a CustomToast. The showShort and showLong variants skip all of this and call the
 * platform Toast directly.
 */
package com.didi.sdk.business.view.toast

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.didi.sdk.business.api.ApiManager
import com.didi.sdk.business.api.ToastFactoryApi
import com.didi.sdk.business.view.R
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.TextUtil

class ToastUtil private constructor() {

    companion object {
        /**
         * Last fallback in performShow's factory chain, used when neither a per-call nor an
         * injected factory is given.
         */
        private val DEFAULT_FACTORY = DefaultToastFactory()

        /**
         * Reading this before init has run throws UninitializedPropertyAccessException, so every
         * show method depends on init being called first.
         */
        private lateinit var sAppContext: Context

        /**
         * Lazy, so the skin is checked only on the first read of ICON_INFO, and that drawable
         * stays fixed for the rest of the process.
         */
        private val iconInfoDelegate = lazy {
            if (isDefaultStyle()) R.drawable.`hh_toast_icon_info`
            else R.drawable.`kf_toast_icon_info`
        }
        private val iconConfirmDelegate = lazy {
            if (isDefaultStyle()) R.drawable.`hh_toast_icon_confirm`
            else R.drawable.`kf_toast_icon_confirm`
        }
        private val iconErrorDelegate = lazy {
            if (isDefaultStyle()) R.drawable.`hh_toast_icon_error`
            else R.drawable.`kf_toast_icon_error`
        }

        // 延迟检查样式类型决定使用哪个图标
        private val ICON_ERROR: Int by iconErrorDelegate
        private val ICON_CONFIRM: Int by iconConfirmDelegate
        private val ICON_INFO: Int by iconInfoDelegate

        /**
         * -1 fails the greater-than-zero check in performShow, so the icon view is hidden for
         * plain-text toasts.
         */
        private const val ICON_NONE = -1


        // 默认是原样式
        @JvmStatic
        fun isDefaultStyle(): Boolean {
            // Skin type 1 selects the kf drawables; a null skin info or any other type counts as
            // the default style, since null != 1 is true.
            val skinInfo = ApiManager.getInstance().getSkinInfo()
            return skinInfo?.getSkinType() != 1
        }

        /**
         * Set by init; it sits between the per-call factory and DEFAULT_FACTORY in precedence.
         */
        private var sInjectedFactory: ToastFactoryApi.ToastFactory? = null

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, factory: ToastFactoryApi.ToastFactory? = null) {
            // Keeps the application context rather than the caller's, so the stored reference does
            // not hold the passed context itself.
            sAppContext = context.applicationContext
            sInjectedFactory = factory
        }


        @JvmStatic
        @JvmOverloads
        fun showInfo(msg: String?, factory: ToastFactoryApi.ToastFactory? = null) {
            performShow(msg, ICON_INFO, Toast.LENGTH_SHORT, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showInfoRes(@StringRes msgRes: Int, factory: ToastFactoryApi.ToastFactory? = null) {
            // Resolved right away on the calling thread, so an unknown id throws here before
            // anything is scheduled.
            val msg = sAppContext.getString(msgRes)
            performShow(msg, ICON_INFO, Toast.LENGTH_SHORT, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showInfoLong(msg: String?, factory: ToastFactoryApi.ToastFactory? = null) {
            performShow(msg, ICON_INFO, Toast.LENGTH_LONG, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showInfoLongRes(@StringRes msgRes: Int, factory: ToastFactoryApi.ToastFactory? = null) {
            val msg = sAppContext.getString(msgRes)
            performShow(msg, ICON_INFO, Toast.LENGTH_LONG, factory)
        }

    
        @JvmStatic
        @JvmOverloads
        fun showConfirm(msg: String?, factory: ToastFactoryApi.ToastFactory? = null) {
            performShow(msg, ICON_CONFIRM, Toast.LENGTH_SHORT, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showConfirmRes(@StringRes msgRes: Int, factory: ToastFactoryApi.ToastFactory? = null) {
            val msg = sAppContext.getString(msgRes)
            performShow(msg, ICON_CONFIRM, Toast.LENGTH_SHORT, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showConfirmLong(msg: String?, factory: ToastFactoryApi.ToastFactory? = null) {
            performShow(msg, ICON_CONFIRM, Toast.LENGTH_LONG, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showConfirmLongRes(@StringRes msgRes: Int, factory: ToastFactoryApi.ToastFactory? = null) {
            val msg = sAppContext.getString(msgRes)
            performShow(msg, ICON_CONFIRM, Toast.LENGTH_LONG, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showPlain(msg: String?, factory: ToastFactoryApi.ToastFactory? = null) {
            performShow(msg, ICON_ERROR, Toast.LENGTH_SHORT, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showPlainRes(@StringRes msgRes: Int, factory: ToastFactoryApi.ToastFactory? = null) {
            val msg = sAppContext.getString(msgRes)
            performShow(msg, ICON_ERROR, Toast.LENGTH_SHORT, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showPlainLong(msg: String?, factory: ToastFactoryApi.ToastFactory? = null) {
            performShow(msg, ICON_ERROR, Toast.LENGTH_LONG, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showPlainLongRes(@StringRes msgRes: Int, factory: ToastFactoryApi.ToastFactory? = null) {
            val msg = sAppContext.getString(msgRes)
            performShow(msg, ICON_ERROR, Toast.LENGTH_LONG, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showShort(msg: String?, factory: ToastFactoryApi.ToastFactory? = null) {
            // Platform toast with no icon, no custom view and no blank check; the factory argument
            // is not read.
            Toast.makeText(sAppContext, msg, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        @JvmOverloads
        fun showShortRes(@StringRes msgRes: Int, factory: ToastFactoryApi.ToastFactory? = null) {
            Toast.makeText(sAppContext, msgRes, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        @JvmOverloads
        fun showLong(msg: String?) {
            Toast.makeText(sAppContext, msg, Toast.LENGTH_LONG).show()
        }

        @JvmStatic
        @JvmOverloads
        fun showLongRes(@StringRes msgRes: Int) {
            Toast.makeText(sAppContext, msgRes, Toast.LENGTH_LONG).show()
        }

        @JvmStatic
        @JvmOverloads
        fun showText(msg: String?, factory: ToastFactoryApi.ToastFactory? = null) {
            performShow(msg, ICON_NONE, Toast.LENGTH_SHORT, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showTextRes(@StringRes msgRes: Int, factory: ToastFactoryApi.ToastFactory? = null) {
            val msg = sAppContext.getString(msgRes)
            performShow(msg, ICON_NONE, Toast.LENGTH_SHORT, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showTextLong(msg: String?, factory: ToastFactoryApi.ToastFactory? = null) {
            performShow(msg, ICON_NONE, Toast.LENGTH_LONG, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showTextLongRes(@StringRes msgRes: Int, factory: ToastFactoryApi.ToastFactory? = null) {
            val msg = sAppContext.getString(msgRes)
            performShow(msg, ICON_NONE, Toast.LENGTH_LONG, factory)
        }

        @JvmStatic
        private fun performShow(msg: String?, @DrawableRes iconResId: Int?, duration: Int, factory: ToastFactoryApi.ToastFactory? = null) {
            // The whole body, including the blank check, runs inside the block handed to
            // Schedulers.schedule rather than directly in the caller.
            Schedulers.schedule {
                // Null, empty or whitespace-only messages show nothing; return@schedule leaves
                // only this block.
                if (msg == null || TextUtil.isBlank(msg)) {
                    return@schedule
                }
                // Precedence is per-call factory, then the one given to init, then the default.
                // For example, showInfo("x") after init(ctx, f) uses f.
                val actualFactory = factory ?: sInjectedFactory ?: DEFAULT_FACTORY
                // A new view holder is created on every call, so no views are reused between
                // toasts.
                val toastViewHolder = actualFactory.create(sAppContext)
                val textView = toastViewHolder.textView
                // The displayed text passes through TextUtil.highlight with a fixed color, while
                // contentDescription keeps the raw message for accessibility services.
                textView.text = TextUtil.highlight(msg, "#FF3636")
                textView.contentDescription = msg
                val iconView = toastViewHolder.iconView

                // A factory whose holder has no icon view simply ignores iconResId.
                iconView?.let {
                    // Example: ICON_NONE (-1) leads to GONE, while a drawable id from the lazy
                    // icons is positive, so it is loaded and shown.
                    if (iconResId != null && iconResId > 0) {
                        ImageLoader.load(sAppContext, it, iconResId)
                        it.visibility = View.VISIBLE
                    } else {
                        it.visibility = View.GONE
                    }
                }

                // The duration is LENGTH_SHORT or LENGTH_LONG as chosen by the public method, and
                // the view is centred horizontally with zero offsets.
                val toast = CustomToast(sAppContext)
                toast.duration = duration
                toast.view = toastViewHolder.contentView
                toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0)
                toast.show()
            }

        }
    }

}
