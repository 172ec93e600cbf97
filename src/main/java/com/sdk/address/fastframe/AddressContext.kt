package com.sdk.address.fastframe

import android.content.Context
import android.content.ContextWrapper

/**
 * The context that the address screens hand to their helpers.
 */
class AddressContext(base: Context) : ContextWrapper(base)
