/*
 * Contract for a push channel: reports its message type and passes channel errors on.
 */
package app.push

import annotation.KeepAnnotation

/**
 * 推送道：获取通道对应的消息类型、通道出现异常
 */
@KeepAnnotation
interface PushChannel {

    fun msgType(): Int

    /**
     * 通道出现异常
     */
    @Throws(Throwable::class)
    fun reportError(msg: String?)
}
