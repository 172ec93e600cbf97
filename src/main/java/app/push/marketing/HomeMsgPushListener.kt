/*
 * Converts a marketing push payload into a HomeMsg and passes it to HomeMsgDispatcher. The JSON
 * object is turned back into a string, deserialized with Gson and tagged with the current uid. The
 * message is dispatched only when parsing produced one.
 */
package app.push.marketing

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.UserInfoManager
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.foundation.push.didi.listener.HhMarketingMsgDiPushListener
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import app.home.HomeMsgDispatcher
import org.json.JSONObject
import service.ProvidedService

@ProvidedService(DiPushListener::class)
class HomeMsgPushListener : HhMarketingMsgDiPushListener() {

    override fun onDataReceived(dataObj: JSONObject?) {
        dataObj?.toString()?.let { dataStr ->
            val homeMsg = parseHomeMsg(dataStr)
            homeMsg?.let {
                HomeMsgDispatcher.dispatch(it)
            }
        }
    }

    private fun parseHomeMsg(dataObj: String): HomeMsg? {
        var homeMsg: HomeMsg? = null
        try {
            homeMsg = Gson().fromJson(dataObj, HomeMsg::class.java)
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is logged rather than rethrown, so homeMsg stays null, no uid is set
            // and nothing is dispatched.
            LogService.getLogger().error("HomeMsg", "Failed to parse data. ", e)
        }
        homeMsg?.mUid = UserInfoManager.getInstance().getUid()
        return homeMsg
    }
}
