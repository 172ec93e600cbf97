/*
 * Answers the state monitor's emergency-type query from three sources in turn: the order-state
 * emergency flag, then the serving proxy, then the online and ready states.
 */
package app.driver.common

import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.tools.utils.orderstate.OrderStateUtils
import monitor.StateMonitor
import serving.api.ServingProxy

class EmergencyStatusChecker : StateMonitor.Callback() {
    override fun isEmergencyType(isEmergencyType: Boolean): Boolean {
        if (OrderStateUtils.isEmergency(AppContextProvider.get().getAppContext())) {
            return true
        }

        // While serving, only an emergency-type check goes on to the online state
        if (ServingProxy.getInstance().isActive && !isEmergencyType) {
            return true
        }

        // Reached only when neither earlier check returned; true just when the online service
        // reports offline and the order state is not ready, so being online always yields false.
        return (!OnlineStateBusinessService.getInstance().getIsOnline()
                && !OrderStateUtils.isReady(AppContextProvider.get().getAppContext()))
    }
}
