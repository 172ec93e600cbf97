package com.kf.universal.pay.onecar.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.kf.universal.pay.biz.model.UniversalViewModel
import com.kf.universal.pay.onecar.R
import com.kf.universal.pay.onecar.view.onecar.ICardView

/**
 * One deduction row of the pay page's top area: its name and checkbox, and below them the goods card
 * that belongs to the row, if any.
 */
class UniversalTopAreaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val nameView: TextView
    private val checkBox: CheckBox
    private val cardContainer: FrameLayout

    init {
        orientation = VERTICAL
        inflate(context, R.layout.universal_top_area_view, this)
        nameView = findViewById(R.id.top_area_name)
        checkBox = findViewById(R.id.top_area_checkbox)
        cardContainer = findViewById(R.id.top_area_cards)
    }

    /**
     * [jump]: the checkbox opens the row's page, so it stays usable even for a row that is not enabled;
     * [saveCard]: the page shows the save card (the row looks the same).
     */
    fun bindItem(item: UniversalViewModel.TotalFeeItem, jump: Boolean, saveCard: Boolean) {
        nameView.text = item.name
        checkBox.isEnabled = jump || item.enabled
    }

    fun setCardView(card: ICardView?) {
        cardContainer.removeAllViews()
        (card as? View)?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            cardContainer.addView(it)
        }
    }

    fun setCheckboxSelected(selected: Boolean) {
        checkBox.isChecked = selected
    }

    fun setCheckboxOnClickListener(listener: OnClickListener?) {
        checkBox.setOnClickListener(listener)
    }

    fun reset() {
        nameView.text = null
        cardContainer.removeAllViews()
    }
}
