/*
 * Callback told when push switches between offline (true) and online (false).
 */
package app.push

import annotation.KeepAnnotation

/**
 * @param isOffline true：离线；false：在线
 */
@KeepAnnotation
interface PushOfflineListener {

    fun onOfflineChanged(isOffline: Boolean)
}
