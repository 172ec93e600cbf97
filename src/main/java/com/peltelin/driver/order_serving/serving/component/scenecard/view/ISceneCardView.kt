package com.peltelin.driver.order_serving.serving.component.scenecard.view

import com.didi.sdk.business.view.base.IBaseView
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter

/**
 * Scene card view. setSceneCardInfo accepts null data, so implementations must handle a missing
 * card.
 */
interface ISceneCardView : IBaseView {

    /**
     * 关联 P 层
     *
     *  @param presenter P 层
     */
    fun setPresenter(presenter: SceneCardPresenter?)


    /**
     * 绘制 view
     *
     *  @param info 数据实体
     */
    fun setSceneCardInfo(info: SceneCardResponse.Data?)


    /**
     * 设置 view 的显示状态
     *
     *  @param visibleValue [View.VISIBLE] or [View.GONE]
     */
    fun setViewVisible(visibleValue: Int)


}
