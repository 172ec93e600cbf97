// Stand-in for the location SDK's fix listener (com.didichuxing.bigdata.dp.locsdk.common.DLocationListener).
package com.didichuxing.bigdata.dp.locsdk.common

interface DLocationListener {
    fun onLocationChanged(location: DLocation)
}
