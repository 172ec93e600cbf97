/*
 * One eagerly made holder, and so one HomeCompanyManager, shared by every caller; getInstance
 * ignores its context.
 */
package ce0

import android.content.Context

/**
 * Holds the app's one HomeCompanyManager.
 */
class HomeCompanyManagerHolder private constructor() {
    val manager = HomeCompanyManager()

    companion object {
        private val INSTANCE = HomeCompanyManagerHolder()

        @JvmStatic
        fun getInstance(context: Context): HomeCompanyManagerHolder = INSTANCE
    }
}
