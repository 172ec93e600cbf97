package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.PermissionRequest
import com.didichuxing.omega.sdk.Omega

/**
 * Reports a permission the driver denied, to analytics.
 */
object PermissionReporter {

    @JvmStatic
    fun report(permission: PermissionRequest.Permission) {
        Omega.trackEvent("permission_denied", mapOf("permission" to permission.permissions.joinToString(",")))
    }
}
