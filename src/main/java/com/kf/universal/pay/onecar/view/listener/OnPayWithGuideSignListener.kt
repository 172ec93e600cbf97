package com.kf.universal.pay.onecar.view.listener

import androidx.annotation.Nullable
import com.kf.universal.pay.sdk.method.model.SignGuideModel

/**
 * 签约引导页
 */
interface OnPayWithGuideSignListener: OnPayMethodClickListener {


    /**
     * 签约方法列表item的点击事件
     */
    fun onGuideSignClick(position: Int, guideModel: SignGuideModel, isLast: Boolean)

    /**
     * 签约弹框中列表item被选中
     */
    fun onSignGuideSelected(@Nullable signGuideModel: SignGuideModel)
}
