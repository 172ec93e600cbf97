package scene

import com.didi.sdk.business.api.PageTypeProvider

/**
 * The scene pages; the app holds none, so it claims no fragment.
 */
object ScenePageService {

    @JvmStatic
    fun getInstance() = this

    fun getPageTypeProvider() = PageTypeProvider { null }
}
