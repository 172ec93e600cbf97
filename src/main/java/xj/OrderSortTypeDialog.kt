/*
 * Shows a single-column picker dialog for choosing an order sort type, with a title header and a
 * footer holding cancel and confirm buttons. setData supplies the list as a column provider, and
 * every onPickerChanged callback passes the first column's item and index to SelectedListener. An
 * index requested before the dialog is visible waits in mTempSelectIndex and is applied after the
 * view is created. The index current at creation is kept in mInitSelectIndex so that cancel can
 * restore it the next time the dialog is shown.
 */
package xj

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.didi.sdk.foundation.tools.dimenToPx
import com.didi.sdk.foundation.tools.getStringRes
import com.didi.sdk.foundation.tools.inflate
import com.didi.sdk.tools.widgets.KfTextView
import im.ButtonStyles
import ru.ColumnDataProvider
import ru.DialogConfig
import ru.PickerDialog

class OrderSortTypeDialog(selectedListener: SelectedListener? = null) :
    PickerDialog<OrderSelectorSortType>(), View.OnClickListener {

    private val mCancelBtn: KfTextView
    private val mConfirmBtn: KfTextView
    /**
     * Index shown when the view was last created; cancel copies it back into mTempSelectIndex so a
     * reopened dialog starts from it, not from the abandoned scroll position.
     */
    private var mInitSelectIndex: Int? = null
    /**
     * Pending index waiting for the view; onViewCreated applies it and then sets it back to null.
     */
    private var mTempSelectIndex: Int? = null

    private var selectedListener: SelectedListener? = selectedListener

    init {
        addHeaderView(inflate(R.layout.hh_orderselector_layout_order_sort_type_dialog_header).apply {
            findViewById<KfTextView>(R.id.titleView).text =
                getStringRes(R.string.hh_orderselector_pls_select_order_rank_type)
        })

        val bottomView = inflate(R.layout.hh_orderselector_layout_reserve_picker_dialog_bottom)
        mCancelBtn = bottomView.findViewById(R.id.cancelBtn)
        mCancelBtn.setOnClickListener(this)
        ButtonStyles.getBackground(mCancelBtn, R.drawable.hh_shape_bg_btn_normal, false, 3)
        mConfirmBtn = bottomView.findViewById(R.id.confirmBtn)
        // Looks up the same view as mConfirmBtn again, only to set its label and click listener.
        bottomView.findViewById<KfTextView>(R.id.confirmBtn).apply {
            text = resources?.getString(R.string.confirm)
            setOnClickListener(this@OrderSortTypeDialog)
        }
        ButtonStyles.getBackground(mConfirmBtn, R.drawable.hh_shape_bg_btn_highlight, false, 3)
        addFooterView(bottomView)

        setCancelable(true)

        applyConfig(DialogConfig().apply {
            backgroundRes = R.drawable.hh_bg_intercept_dialog
            gravity = 0
            cornerRadius = dimenToPx(R.dimen._17_5_dp)
        })
    }

    override fun adjustPickerHeight() {
        (contentView.findViewById<View>(R.id.time_picker) as? ViewGroup)?.run {
            this.layoutParams = layoutParams.apply {
                height = dimenToPx(R.dimen._167_5_dp)
            }
        }

        super.adjustPickerHeight()
    }

    override fun onPickerChanged(list: List<OrderSelectorSortType>?, columnIndex: IntArray?) {
        // Only the first column is read; the non-null assertions throw if the base class passes
        // null.
        selectedListener?.onSelected(list!![0], columnIndex!![0])
    }

    override fun dismiss() {
        // Skips dismissal when the fragment is not attached or is hidden; runCatching then
        // swallows any exception thrown by the base dismiss.
        if (!isAdded || isHidden) return

        kotlin.runCatching {
            super.dismiss()
        }
    }

    fun setData(data: List<OrderSelectorSortType>) {
        this.setPlaceholders(object : ColumnDataProvider<OrderSelectorSortType> {
            // Returns the same list whatever parent list is passed, so every column shows data.
            override fun getColumnData(list: List<OrderSelectorSortType>?): List<OrderSelectorSortType> = data
        })
    }

    fun setSelectedListener(selectedListener: SelectedListener? = null) {
        this.selectedListener = selectedListener
    }

    interface SelectedListener {
        fun onSelected(item: OrderSelectorSortType, index: Int): Any
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirmBtn -> {
                dismiss()
                confirmSelection()
            }
            R.id.cancelBtn -> {
                // Resets the pending index to the one from creation, so the next onViewCreated
                // selects it again.
                mTempSelectIndex = mInitSelectIndex
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        val selectIndex = mTempSelectIndex
        if (selectIndex != null) {
            mInitSelectIndex = selectIndex
            // The selection is posted to run after the view's queued work, and the pending value
            // is cleared only then.
            view.post {
                setSelection(selectIndex)
                mTempSelectIndex = null
            }
        } else {
            // With nothing pending, records the base picker's current first selected index as the
            // one cancel returns to.
            mInitSelectIndex = getSelectedIndexes()[0]
        }
    }

    fun setSelection(index: Int) {
        // Not shown yet: keep the index until the view is created
        if (!isVisible || isRemoving) {
            mTempSelectIndex = index
            return
        }
        // Applies the same index to every picker column.
        pickers?.forEach {
            it.setSelectedIndex(index)
        }
    }

    companion object {
        fun newInstance(
            fragmentManager: FragmentManager,
            data: List<OrderSelectorSortType>,
            selectedListener: SelectedListener,
        ): OrderSortTypeDialog {
            // The listener goes into the constructor and setData runs before show, so the column
            // provider is already set when the view is created.
            val dialog = OrderSortTypeDialog(selectedListener)
            dialog.setData(data)
            dialog.show(fragmentManager, "orderRankDialog")
            return dialog
        }
    }
}
