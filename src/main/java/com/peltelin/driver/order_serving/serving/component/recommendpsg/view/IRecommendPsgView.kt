package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import com.didi.sdk.business.view.base.IBaseView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter

/**
 * View for the recommended-passenger component, paired with RecommendPsgPresenter. setPresenter
 * accepts null, so the link can be cleared. Recommend data must be non-null, while tip text may be
 * null.
 */
interface IRecommendPsgView : IBaseView {

    /**
     * 关联 P 层
     *
     * @param presenter P 层
     */
    fun setPresenter(presenter: RecommendPsgPresenter?)

    /**
     * 设置推荐乘客信息
     *
     * @param info 服务端返回推荐乘客信息
     */
    fun setRecommendInfo(info: RecommendPsgResponse.Data)

    /**
     * 绘制气泡文案
     *
     * @param showText 气泡文案
     * @param contentShowDuration 停留时间
     */
    fun showTipText(showText: String?, contentShowDuration: Int)

    /**
     * 设置 view 显示状态
     *
     * @param visibleValue 对应 View 的 visibility
     */
    fun setViewVisible(visibleValue: Int)

    /**
     * dismiss
     */
    fun dismiss()

}
