package com.peltelin.driver.order_serving.serving.component.scenecard.presenter

/**
 * The presenter of the scene card.
 */
class SceneCardPresenter
