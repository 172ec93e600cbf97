package hybrid.web

/**
 * A callback whose reporting can be switched on or off.
 */
interface ReportingCallback : Tagged {
    fun setReportEnabled(report: Boolean)

    fun setAllowReporting(allowReporting: Boolean)

    fun setReportingAllowed(report: Boolean)
}
