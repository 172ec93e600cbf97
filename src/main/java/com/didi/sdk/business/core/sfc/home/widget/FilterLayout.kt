package com.didi.sdk.business.core.sfc.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.didi.sdk.tools.widgets.KfTextView

/**
 * A row of filter items; a tap on one tells the listener.
 */
class FilterLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    class FilterItem(val text: String?, val payload: Any?)

    interface OnFilterSelectedListener {
        fun onFilterSelected(data: FilterItem)
    }

    var listener: OnFilterSelectedListener? = null

    fun setItems(items: List<FilterItem>) {
        removeAllViews()
        items.forEach { item ->
            addView(KfTextView(context).apply {
                text = item.text
                setOnClickListener { listener?.onFilterSelected(item) }
            })
        }
    }

    /** Marks the view of the item as the chosen one. */
    fun select(item: FilterItem) {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = (getChildAt(i) as KfTextView).text == item.text
        }
    }
}
