// Stand-in for the location SDK's GNSS calibration extra of a fix
// (com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo); no member is read.
package com.didichuxing.bigdata.dp.locsdk.common

class DLocationExtraGNSSCalInfo : DLocationExtra
