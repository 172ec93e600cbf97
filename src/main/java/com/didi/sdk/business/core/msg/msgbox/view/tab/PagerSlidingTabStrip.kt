/*
 * The strip rebuilds one tab view per page whenever the pager's adapter implements TabProvider;
 * any other adapter leaves the strip empty. setViewPager must come first, because it registers the
 * strip as the page change listener and does the first build. Call notifyDataSetChanged again
 * after the adapter changes. The field shown pairs each page change with onTabHidden for the old
 * position and onTabShown for the new one.
 */
package com.didi.sdk.business.core.msg.msgbox.view.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * The tabs above a pager: one view per page from the pager's [TabProvider]; a tap shows its page and
 * the provider is told which tab is shown and which is hidden.
 */
class PagerSlidingTabStrip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ViewPager.OnPageChangeListener {

    interface TabProvider {
        fun getTabId(position: Int): Int

        fun onTabHidden(position: Int)

        fun onTabShown(position: Int)

        fun getTabView(tabId: Int): View?

        fun createTabView(container: ViewGroup, position: Int): View?

        fun getTabType(position: Int): Int
    }

    private var pager: ViewPager? = null
    /**
     * A value of -1 means no tab has been announced yet, so the next onPageSelected sends no
     * onTabHidden.
     */
    private var shown = -1

    fun setViewPager(pager: ViewPager) {
        this.pager = pager
        pager.addOnPageChangeListener(this)
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        removeAllViews()
        val pager = pager ?: return
        // Views are already removed at this point, so an adapter without TabProvider leaves the
        // strip empty.
        val provider = pager.adapter as? TabProvider ?: return
        for (i in 0 until pager.adapter!!.count) {
            val tab = provider.createTabView(this, i) ?: continue
            (tab.parent as? ViewGroup)?.removeView(tab)
            tab.setOnClickListener { pager.currentItem = i }
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // Resetting here makes the rebuild announce the current page with onTabShown only, without
        // hiding it first.
        shown = -1
        onPageSelected(pager.currentItem)
    }

    override fun onPageSelected(position: Int) {
        val provider = pager?.adapter as? TabProvider ?: return
        // Selecting the page that is already shown repeats onTabShown without calling onTabHidden.
        if (shown >= 0 && shown != position) {
            provider.onTabHidden(shown)
        }
        shown = position
        provider.onTabShown(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
