package ce0

import com.sdk.poibase.model.RpcPoi
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells its listeners of each change of the home (type 3) or company (type 4) address; a null
 * place clears it.
 */
class HomeCompanyManager {
    private val listeners = CopyOnWriteArrayList<HomeCompanyListener>()

    fun addListener(listener: HomeCompanyListener?) {
        if (listener != null) listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: HomeCompanyListener?) {
        listeners.remove(listener)
    }

    fun onAddressChanged(type: Int, poi: RpcPoi?) {
        for (listener in listeners) {
            when {
                type == 3 && poi != null -> listener.onHomeChanged(poi)
                type == 3 -> listener.onHomeCleared()
                type == 4 && poi != null -> listener.onCompanyChanged(poi)
                type == 4 -> listener.onCompanyCleared()
            }
        }
    }
}
