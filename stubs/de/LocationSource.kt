// Stand-in for the safety SDK's location source contract (obfuscated package de): where the driver is.
package de

interface LocationSource {
    val lat: Double
    val lng: Double
    val cityName: String
}
