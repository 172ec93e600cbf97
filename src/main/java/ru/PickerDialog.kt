package ru

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.didi.sdk.view.wheel.Wheel
import com.peltelin.driver.R

/**
 * The data of one picker column, given the items chosen in the columns before it.
 */
interface ColumnDataProvider<T> {
    fun getColumnData(list: List<T>?): List<T>
}

/**
 * The dialog's look: its background, its window gravity (0 keeps the default) and the background's
 * corner radius in pixels.
 */
class DialogConfig {
    var backgroundRes: Int = 0
    var gravity: Int = 0
    var cornerRadius: Int = 0
}

/**
 * A dialog of header views, one wheel of items (the column data of its provider) and footer views.
 * [confirmSelection] reports the chosen item and its index to [onPickerChanged].
 */
open class PickerDialog<T> : DialogFragment() {
    private val headerViews = ArrayList<View>()
    private val footerViews = ArrayList<View>()
    private var config = DialogConfig()
    private var provider: ColumnDataProvider<T>? = null
    private var columnData: List<T> = emptyList()

    lateinit var contentView: View
    var pickers: List<Wheel>? = null

    fun addHeaderView(view: View) {
        headerViews.add(view)
    }

    fun addFooterView(view: View) {
        footerViews.add(view)
    }

    fun applyConfig(config: DialogConfig) {
        this.config = config
    }

    fun setPlaceholders(provider: ColumnDataProvider<T>) {
        this.provider = provider
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        if (config.backgroundRes != 0) {
            root.setBackgroundResource(config.backgroundRes)
            (root.background?.mutate() as? GradientDrawable)?.cornerRadius = config.cornerRadius.toFloat()
        }
        headerViews.forEach { addDetached(root, it) }
        val pickerLayout = LinearLayout(context)
        pickerLayout.id = R.id.time_picker
        pickerLayout.gravity = Gravity.CENTER
        columnData = provider?.getColumnData(null).orEmpty()
        val wheel = Wheel(context, null)
        wheel.setData(columnData.map { it.toString() })
        pickerLayout.addView(wheel)
        pickers = listOf(wheel)
        root.addView(pickerLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        footerViews.forEach { addDetached(root, it) }
        contentView = root
        adjustPickerHeight()
        return root
    }

    override fun onStart() {
        super.onStart()
        if (config.gravity != 0) {
            dialog?.window?.setGravity(config.gravity)
        }
    }

    private fun addDetached(root: ViewGroup, view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        root.addView(view)
    }

    /** Lets a subclass size the picker once the views exist. */
    open fun adjustPickerHeight() {
    }

    /** Told the chosen item and index of each column. */
    open fun onPickerChanged(list: List<T>?, columnIndex: IntArray?) {
    }

    fun getSelectedIndexes(): IntArray = pickers.orEmpty().map { it.selectedIndex }.toIntArray()

    /** Reports the chosen items and their indexes to [onPickerChanged]; nothing with no items. */
    fun confirmSelection() {
        val indexes = getSelectedIndexes()
        val index = indexes.firstOrNull() ?: return
        val item = columnData.getOrNull(index) ?: return
        onPickerChanged(listOf(item), indexes)
    }
}
