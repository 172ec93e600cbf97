/*
 * Empty marker interface, kept from shrinking by @Keep, with no members.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import androidx.annotation.Keep

@Keep
interface DLocationExtra {
}
