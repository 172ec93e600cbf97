/*
 * Holds the state of a paged message list as LiveData and drives it from MsgRequest callbacks. The
 * request is created and wired to this view model at construction, and init then supplies the
 * ParamsManager plus the tab, refresh type and page number that later callbacks read. onInitLoad
 * and failed results go through loadPage, which on the scheduler either replays the cached
 * PagerInfo for refresh type 2 or hides the load-more footer. Successful results are cached,
 * except appends, and passed to processInfo, which tags each message with the tab, publishes tabs
 * and then appends to or replaces mInfos.
 */
package app.msglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.msg.api.config.MsgConfig
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.tools.utils.Schedulers
import msgparams.ParamsManager
import msgparams.RequestParams
import msgcount.MsgCount

class MsgViewModel : ViewModel(), MsgRequest.Callback {

    private val _homeMsgList = MutableLiveData<ArrayList<HomeMsg>>()
    val homeMsgList: LiveData<ArrayList<HomeMsg>> = _homeMsgList

    private val _emptyShowing = MutableLiveData<Boolean>()
    val emptyShowing: LiveData<Boolean> = _emptyShowing

    private val _msgCount = MutableLiveData<MsgCount>()
    val msgCount: LiveData<MsgCount> = _msgCount

    private val _loadmoretype = MutableLiveData<String>()
    val moreType: LiveData<String> = _loadmoretype

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading

    private val _showRefresh = MutableLiveData<Boolean>()
    val showRefresh: LiveData<Boolean> = _showRefresh

    private val _tabs = MutableLiveData<List<PagerInfo.TabData>>()
    public val tabs: LiveData<List<PagerInfo.TabData>> = _tabs

    private val _currentType = MutableLiveData<Int>()
    public val currentType: LiveData<Int> = _currentType


    var request: MsgRequest? = null

    var mTabType: Int = 0

    var mRefreshType: Int = 0

    var mPageNumber: Int = 0

    /**
     * Accumulates messages across pages: refreshList replaces its contents and appendResult
     * extends them.
     */
    private val mInfos = ArrayList<HomeMsg>()

    private var mParamsManager: ParamsManager? = null


    companion object {
        const val SHOW_LOAD_MORE = "SHOW_LOAD_MORE"
        const val SHOW_NO_MORE = "SHOW_NO_MORE"
        const val HIDE_MORE = "HIDE_MORE"
    }

    init {
        request = MsgRequest()
        request?.setCallback(this)

    }

    override fun onInitLoad() {
        _currentType.postValue(mTabType)
        loadPage()
    }

    /**
     * An empty response keeps any existing items and only hides the footer; with no items at all
     * the empty view is shown instead.
     */
    private fun refreshList(info: PagerInfo?) {
        _showRefresh.postValue(false)
        mParamsManager?.setPageNumber(1)
        if (hasMsgList(info)) {
            _emptyShowing.postValue(false)
            mInfos.clear()
            // hasMsgList has already confirmed that data and mList are non-null and non-empty.
            mInfos.addAll(info?.data?.mList!!)
            // a full page (10 items) means more may be available
            if (mInfos.size < MsgRequest.PAGE_SIZE) {
                setLoadMore(false)
            } else {
                setLoadMore(true)
            }
            // A snapshot copy of mInfos is posted every time, and postValue delivers only the last
            // value when several are posted before the main thread runs.
            _homeMsgList.postValue(ArrayList(mInfos))

        } else {
            if (mInfos.size > 0) {
                hideLoadMore()
            } else {
                _emptyShowing.postValue(true)
            }
        }
    }

    fun setMsgCount(msgCount: MsgCount) {
        _msgCount.postValue(msgCount)
    }

    /**
     * Should run before any result arrives, because processInfo and onLoadResult branch on these
     * fields; the tab and page are also forwarded to the request.
     */
    fun init(paramsManager: ParamsManager, params: RequestParams) {
        mParamsManager = paramsManager
        mTabType = params.tabType
        mRefreshType = params.refreshType
        mPageNumber = params.pageNumber
        request?.setParams(mTabType, mPageNumber)
    }

    private fun processInfo(info: PagerInfo?) {
        if (info?.data == null) return
        info.data.mList?.forEach { msg ->
            msg.msgTabType = mTabType
        }

        // Tabs are posted only when the response carries at least one, so an empty tab list leaves
        // the previous tabs in place.
        if ((info.data.mTabDatas?.size ?: 0) > 0) {
            _tabs.postValue(info.data.mTabDatas)
        }
        // Tab type -9999 skips every list update and only hides the footer.
        if (mTabType == -9999) {
            hideLoadMore()
        } else if (mRefreshType == 1) {
            appendResult(info, mPageNumber)
        } else {
            refreshList(info)
        }
    }

    override fun onLoadResult(result: PagerInfo?) {
        _currentType.postValue(mTabType)
        // && binds tighter than ||, so tab type -9999 takes this branch even for a null result or
        // a nonzero errno; any other failure falls back to loadPage.
        if ((result?.data != null) && (result.errno == 0) || mTabType == -9999) {
            Schedulers.instance.execute {
                // only non-append loads are cached
                if (mRefreshType != 1) {
                    MsgConfig.getInstance().savePagerInfo(mTabType, result)
                }
                _showLoading.postValue(false)
                processInfo(result)
            }

        } else {
            loadPage()
        }
    }

    /**
     * The footer decision looks only at this page's size, e.g. a 4-item page after 20 loaded items
     * sets no-more. An empty page posts no-more and leaves mInfos and the page number unchanged.
     */
    fun appendResult(info: PagerInfo?, currentPage: Int) {
        _emptyShowing.postValue(false)
        if (hasMsgList(info)) {
            info?.data?.mList?.let {
                mInfos.addAll(it)
            }
            mParamsManager?.setPageNumber(currentPage)
            if ((info?.data?.mList?.size ?: 0) < MsgRequest.PAGE_SIZE) {
                setLoadMore(false)
            } else {
                setLoadMore(true)
            }
            _homeMsgList.postValue(ArrayList(mInfos))

        } else {
            _loadmoretype.postValue(SHOW_NO_MORE)
        }
    }

    fun hasMsgList(info: PagerInfo?): Boolean {
        if (info?.data != null && info.data.mList != null && info.data.mList!!.size > 0) {
            return true
        }
        return false
    }

    fun hideLoadMore() {
        _loadmoretype.postValue(HIDE_MORE)
        _showRefresh.postValue(false)
    }

    fun setLoadMore(showLoadingMore: Boolean) {
        if (showLoadingMore) {
            _loadmoretype.postValue(SHOW_LOAD_MORE)
        } else {
            _loadmoretype.postValue(SHOW_NO_MORE)
        }
    }

    /**
     * Issues no request of its own: list state changes only through the cached page when the
     * refresh type is 2.
     */
    private fun loadPage() {
        Schedulers.instance.execute {

            _showLoading.postValue(false)
            // refresh type 2 falls back to the cached page of this tab
            if (mRefreshType == 2) {
                processInfo(MsgConfig.getInstance().getPagerInfo(mTabType))
            } else {
                hideLoadMore()
            }
        }

    }
}
