/*
 * Non-positive ids return "" without touching the app context, and positive ids are resolved
 * through the application context.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppContextProvider

/**
 * 根据资源 id 取字符串，id 无效时返回空串
 */
internal fun Int.getStringOrEmpty() :String{
  return if (this > 0){
      AppContextProvider.getInstance().getAppContext().getString(this)
    }else{
      ""
    }
}
