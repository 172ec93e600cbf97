package business

import com.didi.sdk.business.api.PageTypeProvider

/**
 * The current business's pages; the app holds none beyond the home, so it claims no fragment.
 */
object BusinessPageService {

    @JvmStatic
    fun getInstance() = this

    fun getPageTypeProvider() = PageTypeProvider { null }
}
