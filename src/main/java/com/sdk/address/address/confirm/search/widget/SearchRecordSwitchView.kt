package com.sdk.address.address.confirm.search.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row that shows or hides the search records on the select page.
 */
class SearchRecordSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
