package im

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.ktx.px

/**
 * Button backgrounds.
 */
object ButtonStyles {

    /**
     * Gives the view the drawable as its background, with corners of the given dp when it is a
     * shape, and enables it unless disabled.
     */
    @JvmStatic
    fun getBackground(view: View, @DrawableRes res: Int, disabled: Boolean, cornerDp: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(view.context, res)?.mutate()
        (drawable as? GradientDrawable)?.cornerRadius = cornerDp.px.toFloat()
        view.background = drawable
        view.isEnabled = !disabled
        return drawable
    }
}
