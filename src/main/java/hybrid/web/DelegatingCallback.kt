/*
 * Wraps a ReportingCallback supplied at construction. Each of the three reporting setters, and
 * getTag, forward to the same-named method on it, and the wrapper adds no state of its own.
 */
package hybrid.web

class DelegatingCallback : ReportingCallback {

    private val delegate: ReportingCallback;

    constructor(delegate: ReportingCallback) {
        this.delegate = delegate;
    }

    override fun setReportEnabled(report: Boolean) {
        delegate.setReportEnabled(report);
    }

    override fun setAllowReporting(allowReporting: Boolean) {
        delegate.setAllowReporting(allowReporting);
    }

    override fun setReportingAllowed(report: Boolean) {
        delegate.setReportingAllowed(report);
    }

    override fun getTag(): Any? {
        return delegate.getTag();
    }

}
