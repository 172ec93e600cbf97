package msgparams

/**
 * The paging of one tab's message list: the last page loaded gives the next page to ask for.
 */
class ParamsManager(private val tabType: Int) {
    private var pageNumber = 1

    fun setPageNumber(pageNumber: Int) {
        this.pageNumber = pageNumber
    }

    fun firstLoad() = RequestParams(tabType, REFRESH_FIRST, 1)

    fun refresh() = RequestParams(tabType, REFRESH, 1)

    fun nextPage() = RequestParams(tabType, APPEND, pageNumber + 1)

    companion object {
        const val REFRESH = 0
        const val APPEND = 1
        const val REFRESH_FIRST = 2
    }
}
