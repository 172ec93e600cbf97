/*
 * Holds the RTT tuning values with their defaults. Setters store raw values, and the getter of
 * every property passes the field through ValueLimits.limit, so the raw field is never returned
 * directly. Properties declared with val keep their defaults for the object's lifetime.
 */
package com.didiglobal.teemo

import limits.ValueLimits

// Each getter passes the stored value through ValueLimits together with its bound.
internal class RttConfig {

    var failedRequestRTT = 7000
        get() = ValueLimits.limit(1000, field)
        set(value) {
            // Stores the value unchecked, and the limit applies only when it is read.
            field = value
        }

    /**
     * Read-only, like rttHalfLife and transRTTCoefficient, so only the default ever reaches
     * ValueLimits.
     */
    val rttMaxCache = 30
        get() = ValueLimits.limit(10, field)

    val rttHalfLife = 15000
        get() = ValueLimits.limit(5000, field)

    /**
     * Uses the Double form of limit with a 0.1 bound.
     */
    val transRTTCoefficient = 1.0
        get() = ValueLimits.limit(0.1, field)

    var httpRttThreshold = 500
        get() = ValueLimits.limit(100, field)
        set(value) {
            field = value
        }

    var transRttThreshold = 500
        get() = ValueLimits.limit(100, field)
        set(value) {
            field = value
        }

    var updateInterval = 7000
        get() = ValueLimits.limit(1000, field)
        set(value) {
            field = value
        }

    var updateRttCount = 10
        get() = ValueLimits.limit(5, field)
        set(value) {
            field = value
        }

    var updateRttDiff = 10
        get() = ValueLimits.limit(5, field)
        set(value) {
            field = value
        }

    var rttEffectiveTimeMax = 10000
        get() = ValueLimits.limit(1000, field)
        set(value) {
            field = value
        }

    var httpRttEffectiveBodySize = 524288
        get() = ValueLimits.limit(1024, field)
        set(value) {
            field = value
        }

}
