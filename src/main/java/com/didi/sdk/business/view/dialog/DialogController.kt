package com.didi.sdk.business.view.dialog

/**
 * The handle of a shown dialog, for the code its buttons run.
 */
interface DialogController {
    fun dismiss()
}
