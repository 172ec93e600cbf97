/*
 * Contract for building a SecurityCallHandler from a SecurityCallEntity.
 */
package rallator

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity

interface SecurityCallHandlerFactory {

    fun createHandler(securityCallEntity: SecurityCallEntity):SecurityCallHandler
}
