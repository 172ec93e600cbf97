/*
 * Shows the home list in a RecyclerView and, between onCreate and onDestroy, adds each message
 * from HomeMsgDispatcher to it as a weak-message row.
 */
package com.peltelin.driver.app

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeMsgDispatcher
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemApi
import com.didi.sdk.business.core.msg.api.model.HomeMsg

/**
 * The driver's home: the home list, which shows each message HomeMsgDispatcher hands on.
 */
class HomeActivity : FragmentActivity() {
    private val adapter = HHHomeListAdapter()
    /**
     * Kept in a field so that onDestroy passes the same lambda instance that onCreate registered;
     * a new lambda would not be equal to it.
     */
    private val onMsg: (HomeMsg) -> Unit = { adapter.addItem(HomeItemApi.ItemData(HHHomeListAdapter.TYPE_WEAK_MSG, it)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        setContentView(list)
        HomeMsgDispatcher.addListener(onMsg)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so later messages no longer reach this activity's
        // adapter.
        HomeMsgDispatcher.removeListener(onMsg)
        super.onDestroy()
    }
}
