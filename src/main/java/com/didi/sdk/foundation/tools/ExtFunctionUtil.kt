/*
 * Kotlin member extensions that resolve resource ids through the application context from
 * AppHelper, convert dp to pixels, inflate layouts and fetch ViewModels. Because they are declared
 * inside the class, callers need an ExtFunctionUtil receiver in scope, for example via with(...).
 * Both inflation helpers share one lazily created LayoutInflater held in the companion object.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {

    fun Int.getString2(): String {
        // Ids of zero or below short-circuit to an empty string instead of a resource lookup.
        if (this <= 0) {
            return ""
        } else {
            return AppHelper.getAppContext().getString(this)
        }
    }

    fun Int.getFormattedString(vararg params: Any?): String {
        return if (this <= 0) {
            ""
        } else {
            AppHelper.getAppContext().resources.getString(this, *params)
        }
    }

    @ColorInt
    fun Int.getColor2(): Int {
        // Non-positive ids give 0, which as a ColorInt is fully transparent.
        return if (this <= 0) {
            0
        } else {
            AppHelper.getAppContext().resources.getColor(this)
        }
    }

    @ColorInt
    fun String?.parseColorOrDefault(@ColorInt default: Int = 0): Int {
        // A null string, or text that Color.parseColor rejects (it throws, and runCatching catches
        // that), yields the default. For example, "#FF0000" gives 0xFFFF0000 and "oops" gives the
        // default.
        return this?.let {
            kotlin.runCatching {
                Color.parseColor(it)
            }.getOrDefault(default)
        } ?: default
    }

    fun Int.getDrawable(): Drawable {
        return AppHelper.getAppContext().resources.getDrawable(this)
    }

    fun Int.getDimensionPixelSize2(): Int {
        return AppHelper.getAppContext().resources.getDimensionPixelSize(this)
    }

    /**
     * dp 转 px
     */
    fun Number.dpToPx(): Int {
        // Uses the system display metrics, and toInt truncates: at density 1.5, 3 dp becomes 4.5
        // and then 4 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    fun Int.inflateView(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    @Suppress("UNCHECKED_CAST")
    fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = false): T {
        // When attachToParent is true, inflate returns this parent rather than the new view, so T
        // must match the parent's type.
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(
        configLiveData: T.() -> Unit = {}
    ): T {
        return getViewModel(this, configLiveData)
    }

    inline fun <reified T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        configLiveData: T.() -> Unit = {}
    ): T {
        // The provider reuses an existing instance for the owner, so configLiveData runs again on
        // every call.
        val model = ViewModelProvider(owner).get(T::class.java)
        model.configLiveData()
        return model
    }

    companion object {

        /**
         * 使用单例LayoutInflater
         */
        @JvmStatic
        private val layoutInflater by lazy {
            LayoutInflater.from(AppHelper.getAppContext())
        }
    }
}
