/*
 * Builds a message tab page in code: an empty-state text, a message list and a load-more text
 * stacked vertically, all driven by a MsgViewModel's live data. The view model gets a
 * ParamsManager for tabRequestId and is asked to load the first page; scrolling to the list's end
 * asks it for the next page. setTabParams has to be called before the view is created, because
 * onCreateView reads tabRequestId. MsgAdapter draws each message with a holder from
 * MsgBoxViewHolderFactory and passes message counts back to the view model.
 */
package tabfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.driver.common.MsgBoxViewHolderFactory
import app.msglist.MsgViewModel
import com.didi.sdk.business.core.msg.api.config.ViewHolder
import com.didi.sdk.business.core.msg.api.config.ViewHolderFactory
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.peltelin.driver.R
import msgcount.MsgCount
import msgparams.ParamsManager

/**
 * A message box tab's page: the tab's messages, loaded by its [MsgViewModel] a page at a time and shown
 * as text rows, with the view model's empty and load-more / no-more states.
 */
class TabFragment : Fragment() {
    /**
     * These are set only through setTabParams, and both stay 0 until it is called.
     */
    var selectedTabId = 0
        private set
    var tabRequestId = 0
        private set

    fun setTabParams(selectedTabId: Int, tabRequestId: Int) {
        this.selectedTabId = selectedTabId
        this.tabRequestId = tabRequestId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // The view model is scoped to this fragment, so the same model outlives a re-created view
        // for as long as the fragment lives.
        val model = ViewModelProvider(this).get(MsgViewModel::class.java)
        val adapter = MsgAdapter(model)
        val emptyView = TextView(context).apply { setText(R.string.hh_msgbox_empty) }
        val moreView = TextView(context)
        // The observers are tied to viewLifecycleOwner, so they stop with this view rather than
        // with the fragment.
        model.homeMsgList.observe(viewLifecycleOwner) { adapter.setMessages(it) }
        model.emptyShowing.observe(viewLifecycleOwner) { emptyView.visibility = if (it) View.VISIBLE else View.GONE }
        model.moreType.observe(viewLifecycleOwner) {
            // Example: HIDE_MORE hides the text, SHOW_LOAD_MORE shows "load more", and any other
            // value shows "no more".
            moreView.visibility = if (it == MsgViewModel.HIDE_MORE) View.GONE else View.VISIBLE
            moreView.setText(if (it == MsgViewModel.SHOW_LOAD_MORE) R.string.hh_msgbox_load_more else R.string.hh_msgbox_no_more)
        }
        // The first page's params come from firstLoad, and the same manager supplies nextPage on
        // each scroll.
        val paramsManager = ParamsManager(tabRequestId)
        model.init(paramsManager, paramsManager.firstLoad())
        model.request?.load()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // at the list's end, the next page while more can load and the view model has not asked for it yet
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // nextPage is called on every scroll event, before the checks, whether or not
                    // a load follows.
                    val next = paramsManager.nextPage()
                    // canScrollVertically(1) is false once the list can't scroll further down.
                    // Example: with mPageNumber 2, only a next page numbered 3 or more starts a
                    // load, so repeated scroll events don't load the same page again.
                    if (!recyclerView.canScrollVertically(1) && model.moreType.value == MsgViewModel.SHOW_LOAD_MORE
                        && next.pageNumber > model.mPageNumber) {
                        model.init(paramsManager, next)
                        model.request?.load()
                    }
                }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Both status texts start hidden until the view model's first values arrive.
            addView(emptyView.apply { visibility = View.GONE })
            // A height of 0 with weight 1 lets the list fill whatever space the two texts leave.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(moreView.apply { visibility = View.GONE })
        }
    }

    private class MsgAdapter(private val model: MsgViewModel) : RecyclerView.Adapter<ViewHolder>(), ViewHolderFactory.MsgCountCallback {
        private val factory = MsgBoxViewHolderFactory()
        private val messages = ArrayList<HomeMsg>()

        fun setMessages(list: List<HomeMsg>) {
            // Replaces the whole list and redraws every row, so each update from the view model
            // must be the full list.
            messages.clear()
            messages.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            factory.createViewHolder(parent, TYPE_TEXT, this)!!

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(messages[position])

        override fun getItemCount() = messages.size

        /**
         * Counts reported by the view holders go back to the view model.
         */
        override fun onMsgCount(msgCount: MsgCount) = model.setMsgCount(msgCount)
    }

    companion object {
        private const val TYPE_TEXT = 0
    }
}
