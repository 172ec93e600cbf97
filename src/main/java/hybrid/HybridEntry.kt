/*
 * The private constructor makes INSTANCE, which Java sees as static, the way callers obtain a
 * HybridEntry.
 */
package hybrid

import contract.HybridContract
import marker.ConverterMarker

class HybridEntry private constructor() : HybridContract {

    companion object {

        @ConverterMarker
        @JvmStatic
        val INSTANCE: HybridEntry = HybridEntry()
    }
}
