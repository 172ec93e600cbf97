package msgparams

/**
 * A message list load: the tab, how the result is used (0 refresh, 1 append the next page, 2 first
 * load showing the tab's last page meanwhile) and the page asked for.
 */
class RequestParams(val tabType: Int, val refreshType: Int, val pageNumber: Int)
