/*
 * Forwards each GNSS event string to the dispatcher as a GnssMeasurementsTask.
 */
package com.didi.flp.v3

import common.GnssListener

class GnssMeasurementsCallback : GnssListener {

    override fun onGnssEvent(eventArgs: String?) {
        vdrThreadDispatcher().post(GnssMeasurementsTask(eventArgs))
    }
}
