package com.didi.flp.v3

/**
 * The last ephemeris file that was fetched ("" while none), handed to the engine at start.
 */
object Utils {
    @JvmField
    @Volatile
    var sLastSuccessEphemerisFilePath: String = ""
}
