package model

import java.io.Serializable

/**
 * A city the driver can pick, with the address it stands for.
 */
class CitySelection(val address: Address?) {

    class Address : Serializable {
        var name: String? = null
    }
}
