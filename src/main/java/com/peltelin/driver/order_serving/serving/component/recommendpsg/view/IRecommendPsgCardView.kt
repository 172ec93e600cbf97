package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import android.content.Context
import com.didi.sdk.business.view.base.IBaseView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgPopupViewBean
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgCardPresenter

/**
 * 推荐乘客弹窗 View
 *
 */
interface IRecommendPsgCardView : IBaseView {

    /**
     * 绑定 presenter
     *
     * @param presenter P 层
     */
    fun attachPresenter(presenter: RecommendPsgCardPresenter)

    /**
     * 展示推荐乘客弹窗
     * @param context ctx
     * @param info 弹窗的内容实体
     */
    fun showRecommendPopup(context: Context?, info: RecommendPsgPopupViewBean)
}
