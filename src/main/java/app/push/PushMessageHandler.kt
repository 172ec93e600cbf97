/*
 * Contract for a handler that lists the message types it takes and receives typed push messages,
 * possibly throwing.
 */
package app.push

import annotation.KeepAnnotation
import app.push.message.PushMessage2

/**
 * 推送消息处理者
 *
 * @param T :推送消息数据类型
 */
@KeepAnnotation
interface PushMessageHandler<T> {

    /**
     * 返回处理类型
     */
    fun getTargetMsgTypes(): IntArray

    @Throws(Throwable::class)
    fun onReceived(dmcMsg: PushMessage2<T>)
}
