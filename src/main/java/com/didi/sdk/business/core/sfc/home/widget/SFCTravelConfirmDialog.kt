/*
 * Shows a dialog in which the user picks a car and a seat count, then hands the choice back
 * through ConfirmListener. show() builds the fragment and attaches the listener. onCreateView then
 * sets up the lists and dialog config, wires the confirm button, fills the data and returns the
 * pre-built binding root. carItems and seatItems hold the shared state: bindData fills them, the
 * item-binder click lambdas flip isSelected on them, and the confirm click reads the first
 * selected entry of each before calling the listener and dismissing.
 */
package com.didi.sdk.business.core.sfc.home.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import binder.CarSelectItemBinder
import binder.SeatSelectItemBinder
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.foundation.tools.getDimen
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.ktx.getAppContext
import com.didi.sdk.tools.utils.ktx.string
import com.didi.sdk.tools.utils.ktx.stringFormat
import databinding.SfcTravelConfirmBinding
import decoration.GridSpaceItemDecoration
import decoration.LinearSpaceItemDecoration
import dialog.SimpleBaseDialogFragment
import dialog.SimpleBaseDialogFragment.DialogConfig
import me.drakeet.multitype.MultiTypeAdapter
import travel.SFCTravelItems
import kotlin.math.min

class SFCTravelConfirmDialog(
    private val confirmInfo: ConfirmInfo?,
    private val selectCarItem: ConfirmInfo.CarItem?,
    private val selectSeatCount: Int?,
    private val disableSeatCount: Int?,
) : SimpleBaseDialogFragment() {

    /**
     * Set by show() through the setter; if it is still null, confirm only dismisses the dialog.
     */
    private var selectConfirmChangedListener: ConfirmListener? = null

    interface ConfirmListener {

        fun onConfirm(
            carItem: SFCTravelItems.CarSelectItem?,
            seatItem: SFCTravelItems.SeatSelectItem,
            display: String,
        )
    }


    /**
     * Inflated with the application context when the fragment is constructed, not with
     * onCreateView's inflater, so onCreateView returns this same root view.
     */
    private val binding = SfcTravelConfirmBinding.inflate(LayoutInflater.from(getAppContext()))

    private val carListAdapter = MultiTypeAdapter()

    private val seatListAdapter = MultiTypeAdapter()

    /**
     * Wrappers pairing each ConfirmInfo.CarItem with a mutable isSelected flag that both the
     * adapter and the confirm click read.
     */
    private val carItems = mutableListOf<SFCTravelItems.CarSelectItem>()

    private val seatItems = mutableListOf<SFCTravelItems.SeatSelectItem>()

    private fun bindListeners() {
        binding.bottomLayout.confirmButton.setOnClickListener {
            val selectedCarItem = carItems.firstOrNull { it.isSelected }
            // A car is required only when cars exist; with no cars, a null car item is passed to
            // the listener.
            if (carItems.isNotEmpty() && selectedCarItem == null) {
                ToastManager.instance().showToast(R.string.hh_sfc_travel_confirm_info_please_select_car_tip)
                return@setOnClickListener
            }
            val selectedSeatItem = seatItems.firstOrNull { it.isSelected }
            if (selectedSeatItem == null) {
                ToastManager.instance().showToast(R.string.hh_sfc_travel_confirm_info_please_select_seat_tip)
                return@setOnClickListener
            }
            val selectedSeatDisplay = stringFormat(R.string.hh_sfc_travel_confirm_info_seat_template, selectedSeatItem.count)
            // For a car named Sedan this gives "Sedan·" followed by the formatted seat text; with
            // an empty name only the seat text remains.
            val carNameDisplay = if (TextUtil.isEmpty(selectedCarItem?.item?.name)) "" else {
                "${selectedCarItem?.item?.name}·"
            }
            val carDisplay = "$carNameDisplay${selectedSeatDisplay}"
            selectConfirmChangedListener?.onConfirm(selectedCarItem, selectedSeatItem, carDisplay)
            dismiss()
        }
    }

    private fun bindData() {
        binding.headerLayout.titleText.text = if (!TextUtil.isEmpty(confirmInfo?.title)) confirmInfo?.title
            else string(R.string.hh_sfc_travel_confirm_info_title)
        binding.seatInfoText.text = if (!TextUtil.isEmpty(confirmInfo?.seatInfo?.title)) confirmInfo?.seatInfo?.title
            else string(R.string.hh_sfc_travel_confirm_info_seat_title)

        binding.bottomLayout.confirmButton.text = string(R.string.hh_sfc_btn_confirm)

        var hasSelect = false
        // The car whose id matches the preset item starts selected, and hasSelect records whether
        // any matched.
        confirmInfo?.carItems?.forEach { item ->
            val isSelect = TextUtil.isEqual(item.id, selectCarItem?.id)
            if (isSelect) {
                hasSelect = true
            }
            carItems.add(SFCTravelItems.CarSelectItem(item, isSelect))
        }
        // fall back to the first car when the preset one is not in the list
        if (!hasSelect) {
            carItems.firstOrNull()?.isSelected = true
        }
        carListAdapter.setItems(carItems)
        carListAdapter.notifyDataSetChanged()
        binding.carList.visibility = if (carItems.isEmpty()) View.GONE else View.VISIBLE

        // Example with 4 seats: selectSeatCount 2 gives index 1, 6 is clamped by min to index 3,
        // and null or 0 falls to the last seat at index 3.
        val seatCount = getSeatCount()
        val selectIndex = if (selectSeatCount != null && selectSeatCount >= 1) {
            min(seatCount - 1, selectSeatCount - 1)
        } else {
            seatCount - 1
        }
        for (i in 0 until seatCount) {
            // Seat counts run from 1 to seatCount, so an item's count is its index plus one.
            seatItems.add(SFCTravelItems.SeatSelectItem(count = i + 1, isSelected = i == selectIndex))
        }
        seatListAdapter.setItems(seatItems)
        seatListAdapter.notifyDataSetChanged()
    }

    private fun initView() {

        // Back press may cancel, but touching outside the dialog does not; the dialog spans the
        // full width.
        val dialogConfig = DialogConfig.Builder().apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }.build()
        setDialogConfig(dialogConfig)

        binding.headerLayout.hiddenView.visibility = View.GONE

        binding.carList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.carList.addItemDecoration(LinearSpaceItemDecoration(0, getDimen(R.dimen._11_dp)))
        binding.carList.adapter = carListAdapter
        // A click marks only items whose id equals the clicked one and clears the rest, then
        // redraws the whole list.
        carListAdapter.register(SFCTravelItems.CarSelectItem::class.java, CarSelectItemBinder({ selectItem ->
            carItems.forEach {
                it.isSelected = (it.item.id == selectItem.item.id)
            }
            carListAdapter.notifyDataSetChanged()
        }))

        // The span count 4 here must match the first argument of GridSpaceItemDecoration below, or
        // the spacing will not line up with the columns.
        binding.seatList.layoutManager = GridLayoutManager(context, 4)
        binding.seatList.addItemDecoration(
            GridSpaceItemDecoration(
                4,
                getDimen(R.dimen._11_dp),
                getDimen(R.dimen._11_dp)
            )
        )
        binding.seatList.adapter = seatListAdapter

        // disabled seats can never exceed the total seat count
        val max = kotlin.math.min(disableSeatCount ?: 0, getSeatCount())
        // Example: disableSeatCount 6 with 4 seats gives max 4, and null gives 0; the value goes
        // to SeatSelectItemBinder with the click handler.
        seatListAdapter.register(SFCTravelItems.SeatSelectItem::class.java, SeatSelectItemBinder(max, { selectItem ->
            seatItems.forEach {
                // Seats are matched by count, which is unique per item, so one seat stays
                // selected.
                it.isSelected = (it.count == selectItem.count)
            }
            seatListAdapter.notifyDataSetChanged()
        }))
    }

    /**
     * Used by both initView and bindData, so the clamp and the list size stay consistent; null or
     * values below 1 become 4, so 0 gives 4 and 6 gives 6.
     */
    private fun getSeatCount(): Int {
        val seatCount = confirmInfo?.seatInfo?.seatCount ?: 4
        return if (seatCount >= 1) seatCount else 4
    }

    fun setSelectConfirmChangedListener(listener: ConfirmListener) {
        this.selectConfirmChangedListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView registers the item binders and adapters before bindData gives the adapters
        // their items; bindListeners reads the lists only at click time.
        initView()
        bindListeners()
        bindData()
        return binding.root
    }


    companion object {

        /**
         * Generates Java overloads that drop the defaulted parameters from the end, so Java
         * callers can pass just confirmInfo, selectCarItem and listener.
         */
        @JvmOverloads
        fun show(
            confirmInfo: ConfirmInfo?,
            selectCarItem: ConfirmInfo.CarItem?,
            selectSeatCount: Int? = null,
            disableSeatCount: Int? = null,
            listener: ConfirmListener
        ) {
            val context = AppContextProvider.instance().currentActivity()
            // as? yields null instead of throwing when the current activity is not a
            // FragmentActivity, and a null fragment manager is then passed on.
            val fragmentActivity = context as? FragmentActivity
            val dialog = SFCTravelConfirmDialog(confirmInfo, selectCarItem, selectSeatCount, disableSeatCount)
            dialog.setSelectConfirmChangedListener(listener)
            DialogManager.instance().show(
                fragmentActivity?.supportFragmentManager, dialog, 0
            )
        }
    }
}
