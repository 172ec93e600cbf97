package com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter

/**
 * The presenter of the recommend popup.
 */
class RecommendPsgCardPresenter
