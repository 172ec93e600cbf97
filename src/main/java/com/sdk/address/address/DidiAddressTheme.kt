package com.sdk.address.address

/**
 * How the select page looks when opened: its background colour and its enter and exit animations.
 */
class DidiAddressTheme {
    var defaultBackgroundColor: Int = 0
    var enterPageAnim: Int = 0
    var exitPageAnim: Int = 0
}
