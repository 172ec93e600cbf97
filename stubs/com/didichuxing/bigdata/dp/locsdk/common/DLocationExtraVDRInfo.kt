// Stand-in for the location SDK's VDR extra of a fix (com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo):
// tunnel (slope) status 0 out / 1 in, confidence status 0 high / 1 low.
package com.didichuxing.bigdata.dp.locsdk.common

class DLocationExtraVDRInfo(val slopeStatus: Int, val lowConfidenceStatus: Int) : DLocationExtra
