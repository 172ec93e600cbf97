package com.sdk.address.address

/**
 * A failure of the address module's own steps, such as opening the select page.
 */
class AddressException(message: String? = null) : Exception(message)
