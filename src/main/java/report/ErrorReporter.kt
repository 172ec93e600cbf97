package report

import app.report.ReportManager

/**
 * Reports an exception that the app caught (through ReportManager).
 */
object ErrorReporter {
    @JvmStatic
    fun report(e: Exception) {
        ReportManager.getInstance().reportException(e)
    }
}
