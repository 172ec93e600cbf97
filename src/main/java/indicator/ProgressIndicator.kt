package indicator

import android.content.Context

/**
 * The thin progress bar over a web page while it loads.
 */
class ProgressIndicator(context: Context) :
    android.widget.ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {

    init {
        max = 100
    }

    /** Back to no progress, for the next load. */
    fun reset() {
        progress = 0
    }
}
