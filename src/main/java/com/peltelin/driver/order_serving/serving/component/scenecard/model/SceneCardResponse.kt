package com.peltelin.driver.order_serving.serving.component.scenecard.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer of dGetSceneCard; data is the card the scene card view shows.
 */
class SceneCardResponse : BaseNetResponse() {
    val data: Data? = null

    class Data
}
