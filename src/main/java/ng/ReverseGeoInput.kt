package ng

/**
 * What a reverse-geocoding request starts from: the product and caller, and the fix to look up.
 */
class ReverseGeoInput(
    var productId: String? = null,
    var accKey: String? = null,
    var callerId: String? = null,
    var location: Location? = null
) {
    /** A fix: type 4 is a WGS-84 one, every other type GCJ-02. */
    class Location(
        val latitude: Double,
        val longitude: Double,
        val accuracy: Float,
        val provider: String?,
        val type: Int
    )
}
