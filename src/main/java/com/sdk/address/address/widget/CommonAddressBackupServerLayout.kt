package com.sdk.address.address.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.sdk.address.R

/**
 * The row of the switch that keeps home and company on the server. A tap does not flip the switch:
 * it goes to the click listener, and the switch shows what the server accepted.
 */
class CommonAddressBackupServerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val switchView = Switch(context)

    init {
        addView(TextView(context).apply { setText(R.string.backup_server_home_company_title) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        switchView.isClickable = false
        addView(switchView)
    }

    fun setOnSwitchClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }

    fun isSwitchOn(): Boolean = switchView.isChecked

    fun setBackupServerSwitch(on: Boolean) {
        switchView.isChecked = on
    }
}
