package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

/**
 * The content of the recommended passenger popup.
 */
class RecommendPsgPopupViewBean
