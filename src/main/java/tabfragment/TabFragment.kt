package tabfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.driver.common.MsgBoxViewHolderFactory
import app.msglist.MsgViewModel
import com.didi.sdk.business.core.msg.api.config.ViewHolder
import com.didi.sdk.business.core.msg.api.config.ViewHolderFactory
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import msgcount.MsgCount
import msgparams.ParamsManager

/**
 * A message box tab's page: the tab's messages, loaded by its [MsgViewModel] and shown as text rows.
 */
class TabFragment : Fragment() {
    var selectedTabId = 0
        private set
    var tabRequestId = 0
        private set

    fun setTabParams(selectedTabId: Int, tabRequestId: Int) {
        this.selectedTabId = selectedTabId
        this.tabRequestId = tabRequestId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = ViewModelProvider(this).get(MsgViewModel::class.java)
        val adapter = MsgAdapter(model)
        model.homeMsgList.observe(viewLifecycleOwner) { adapter.setMessages(it) }
        val paramsManager = ParamsManager(tabRequestId)
        model.init(paramsManager, paramsManager.firstLoad())
        model.request?.load()
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }

    private class MsgAdapter(private val model: MsgViewModel) : RecyclerView.Adapter<ViewHolder>(), ViewHolderFactory.MsgCountCallback {
        private val factory = MsgBoxViewHolderFactory()
        private val messages = ArrayList<HomeMsg>()

        fun setMessages(list: List<HomeMsg>) {
            messages.clear()
            messages.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            factory.createViewHolder(parent, TYPE_TEXT, this)!!

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(messages[position])

        override fun getItemCount() = messages.size

        override fun onMsgCount(msgCount: MsgCount) = model.setMsgCount(msgCount)
    }

    companion object {
        private const val TYPE_TEXT = 0
    }
}
