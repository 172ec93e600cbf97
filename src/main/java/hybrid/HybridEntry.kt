package hybrid

import contract.HybridContract
import markers.ConverterMarker

class HybridEntry private constructor() : HybridContract {

    companion object {

        @ConverterMarker
        @JvmStatic
        val INSTANCE: HybridEntry = HybridEntry()
    }
}
