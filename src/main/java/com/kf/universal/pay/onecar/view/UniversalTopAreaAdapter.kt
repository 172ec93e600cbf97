/*
 * Shows a list of fee and deduction items as rows of UniversalTopAreaView and turns checkbox taps
 * into UniversalMainPayIntent events on a caller-supplied PublishSubject, with tracking events
 * alongside. Callers set the subject, the confirm-arrival flag, the reward and times-card values
 * and the goods card view through setters, which do not refresh rows themselves. These values take
 * effect on the next bind, such as the one setItems triggers. Rows with a url open a deduction
 * page, while other enabled rows toggle channels 119 and 177.
 */
package com.kf.universal.pay.onecar.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kf.universal.base.omega.OmegaUtils
import com.kf.universal.pay.biz.model.UniversalViewModel
import com.kf.universal.pay.onecar.R
import com.kf.universal.pay.onecar.manager.impl.UniversalMainPayIntent
import com.kf.universal.pay.onecar.view.onecar.ICardView
import com.kf.universal.pay.onecar.view.onecar.UniversalPayDiscountPackageView
import com.kf.universal.pay.onecar.view.onecar.UniversalPayMemberCardView
import com.kf.universal.pay.onecar.view.onecar.UniversalPaySaveCardView
import io.reactivex.subjects.PublishSubject

class UniversalTopAreaAdapter(val context: Context, private var items: List<UniversalViewModel.TotalFeeItem> = emptyList()) : RecyclerView.Adapter<UniversalTopAreaAdapter.TopAreaViewHolder>() {

    class TopAreaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topAreaView: UniversalTopAreaView = itemView.findViewById(R.id.top_area_view)
    }

    /**
     * While this is null, every emit in the adapter is skipped through the safe call.
     */
    private var mPublishSubject: PublishSubject<UniversalMainPayIntent>? = null
    private var mShowConfirmArrivalStyle = false
    private var mPayGoodsView: ICardView? = null
    /**
     * The default of 0 matches no branch in onBindViewHolder, so no card view is attached until
     * setPayGoodsView runs.
     */
    private var mGoodsCardType: Int = 0

    companion object {
        const val SAVE_CARD_TYPE = 1
        const val MEMBER_CARD_TYPE = 7
        const val DISCOUNT_PACKAGE = 11
    }

    /**
     * Both default to 1 and are appended to the url of url rows as use_reward and use_save_card.
     */
    private var mUseReward = 1
    private var mUseTimesCard = 1

    override fun getItemCount() = items.size

    /**
     * Channel 119 is cleared by sending an empty times-card id, and 177 sends RemoveChannelID.
     * Other channels send nothing here, only the CheckBoxClick event from the caller.
     */
    private fun removeDeduction(item: UniversalViewModel.TotalFeeItem) {
        when (item.channelId) {
            119 -> mPublishSubject?.onNext(UniversalMainPayIntent.TimesCardID(""))
            177 -> mPublishSubject?.onNext(UniversalMainPayIntent.RemoveChannelID(item.channelId))
        }
    }

    fun setItems(items: List<UniversalViewModel.TotalFeeItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setUseTimesCard(useTimesCard: Int) {
        mUseTimesCard = useTimesCard
    }

    fun setUseReward(useReward: Int) {
        mUseReward = useReward
    }

    fun setPublishSubject(publishSubject: PublishSubject<UniversalMainPayIntent>?) {
        mPublishSubject = publishSubject
    }

    fun setShowConfirmArrivalStyle(isShow: Boolean) {
        mShowConfirmArrivalStyle = isShow
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopAreaViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.universal_top_area_item, parent, false)
        return TopAreaViewHolder(view)
    }

    /**
     * Holders are recycled, so resetView runs first to clear the listeners and checkbox state left
     * over from a previous row.
     */
    override fun onBindViewHolder(holder: TopAreaViewHolder, position: Int) {
        resetView(holder.topAreaView)
        val item = items[position]
        when (mGoodsCardType) {
            SAVE_CARD_TYPE -> {
                if (item.channelId == 119) {
                    // The as? cast yields null when the stored view is of another type.
                    holder.topAreaView.setCardView(mPayGoodsView as? UniversalPaySaveCardView)
                }
            }
            // Member card and discount package both attach to the channel 110 row, so only one of
            // them can appear at a time.
            MEMBER_CARD_TYPE -> if (item.channelId == 110) {
                holder.topAreaView.setCardView(mPayGoodsView as? UniversalPayMemberCardView)
            }
            DISCOUNT_PACKAGE -> if (item.channelId == 110) {
                holder.topAreaView.setCardView(mPayGoodsView as? UniversalPayDiscountPackageView)
            }
        }

        if (!TextUtils.isEmpty(item.url) && !mShowConfirmArrivalStyle) {
            holder.topAreaView.bindItem(item, true, mGoodsCardType == SAVE_CARD_TYPE)
            holder.topAreaView.setCheckboxOnClickListener(View.OnClickListener {
                // 唤起抵扣项
                val url = "${item.url}&use_reward=${mUseReward}&use_save_card=${mUseTimesCard}"
                mPublishSubject?.onNext(UniversalMainPayIntent.DeductionClick(url))
                OmegaUtils.trackEvent("kf_pay_deduction_ck", mapOf(
                    "deduction_channel" to item.channelId,
                    "deduction_status" to item.deductionStatus,
                    "brand_coupon_id" to item.brandCouponId,
                    "deduction_id" to item.deductionId
                ))
            })
        } else {
            // select status
            holder.topAreaView.bindItem(item, false, mGoodsCardType == SAVE_CARD_TYPE)
            // Disabled rows, and every row in confirm-arrival style, get no click listener.
            if (item.enabled && !mShowConfirmArrivalStyle) {
                val checkBoxStatus = item.selectStatus == 1
                holder.topAreaView.setCheckboxSelected(checkBoxStatus)
                // an item that is already selected is applied right away
                if (checkBoxStatus) {
                    // This runs on every bind of a selected row, so each rebind sends the add
                    // intent again.
                    addDeduction(item)
                }
                holder.topAreaView.setCheckboxOnClickListener(View.OnClickListener {
                    // The adapter never changes item.selectStatus, so each tap inverts the bound
                    // value. For example, a row with selectStatus 1 always yields false and
                    // removes the deduction.
                    val curSelect = !(item.selectStatus == 1)
                    if (curSelect) {
                        addDeduction(item)
                    } else {
                        removeDeduction(item)
                    }
                    mPublishSubject?.onNext(UniversalMainPayIntent.CheckBoxClick(item.channelId, curSelect))
                    OmegaUtils.trackEvent("kf_pay_deduction_ck", mapOf(
                        "deduction_channel" to item.channelId,
                        "deduction_status" to item.deductionStatus,
                        "brand_coupon_id" to item.brandCouponId,
                        "deduction_id" to item.deductionId,
                        "select_status" to curSelect
                    ))
                })
            }
        }
        // The exposure event fires on every bind, including rebinds after setItems or scrolling.
        OmegaUtils.trackEvent("kf_pay_deduction_sw", mapOf(
            "deduction_channel" to item.channelId,
            "deduction_status" to item.deductionStatus,
            "brand_coupon_id" to item.brandCouponId,
            "deduction_id" to item.deductionId
        ))
    }

    private fun addDeduction(item: UniversalViewModel.TotalFeeItem) {
        when (item.channelId) {
            119 -> mPublishSubject?.onNext(UniversalMainPayIntent.TimesCardID(item.deductionId))
            177 -> mPublishSubject?.onNext(UniversalMainPayIntent.AddChannelID(item.channelId))
        }
    }

    /**
     * The view and its type are stored together so the cast in onBindViewHolder matches the chosen
     * branch.
     */
    fun setPayGoodsView(payGoodsView: ICardView, type: Int) {
        mPayGoodsView = payGoodsView
        mGoodsCardType = type
    }

    /**
     * Clears the row's click listener, its checkbox listener and its selection before rebinding.
     */
    private fun resetView(topAreaView: UniversalTopAreaView) {
        topAreaView.setOnClickListener(null)
        topAreaView.setCheckboxSelected(false)
        topAreaView.setCheckboxOnClickListener(null)
        topAreaView.reset()
    }

}
