/*
 * Runs the growth-system view's entrance animation just before that view next draws.
 */
package com.didi.sdk.business.core.home.component.viewholder.growth_system

import android.view.ViewTreeObserver

/**
 * 更新数据监听预览
 */
class UpdateDataPreDrawListener(private val holder: HomeHeaderGrowthSystemViewHolder): ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removing itself first keeps the animation from restarting on every later frame.
        holder.growthSystemView.viewTreeObserver.removeOnPreDrawListener(this)
        holder.growthSystemView.runEntranceAnimation()
        return true
    }
}
