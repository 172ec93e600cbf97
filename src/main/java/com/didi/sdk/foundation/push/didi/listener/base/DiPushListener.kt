package com.didi.sdk.foundation.push.didi.listener.base

/**
 * A push listener provided through the service registry; DiPushCenter adds each one that is an
 * AbsPushRcvDataListener.
 */
interface DiPushListener
