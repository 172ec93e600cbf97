/*
 * Shows one text view per tag in a LinearLayout. Each setTags call replaces the whole row.
 */
package hu

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.didi.sdk.tools.widgets.KfTextView

/**
 * A row of tags, one text each.
 */
class FlowTagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setTags(tags: MutableList<FlowTag>?) {
        // Clears the old views first, so null or an empty list leaves the row empty.
        removeAllViews()
        tags?.forEach { tag -> addView(KfTextView(context).apply { text = tag.text }) }
    }
}
