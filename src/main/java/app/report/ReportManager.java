/*
 * Holds one process-wide EventReporter and routes every report call to it. init must run first: it
 * builds the reporter from the config's token, id and app key and the configured folder, then
 * immediately sends CODE_1. Each public reporting method funnels into the three-argument report.
 */
package app.report;

import android.content.Context;
import android.util.Log;

import gz.Assert;

import java.util.HashMap;
import java.util.Map;

import py.SdkInit;
import x1.ReportSettings;
import y1.ReportConfig;

public class ReportManager {

    public static ReportManager getInstance() {
        return ReportManager.Holder.INSTANCE;
    }

    /**
     * The JVM initializes Holder, and so creates the instance, on first access to it.
     */
    public static final class Holder {
        public static final ReportManager INSTANCE = new ReportManager();
    }

    public EventReporter reporter;
    public void init(Context context, ReportConfig config) {
        SdkInit.init(context);
        reporter = new EventReporter(context, config.getToken(),
                config.getGreatId(), config.getAppKey(),
                ReportSettings.getFolderName());
        reportInitialized();
    }

    public final void reportInitialized() {
        report(EventCodes.CODE_1, null, null);
    }

    public void reportEvent(String eventId) {
        report(eventId, null, null);
    }

    public void reportEvent(String eventId, Map<String, Object> eventDetail) {
        report(eventId, eventDetail, null);
    }

    public void reportCode(String code, int value) {
        Map<String, Object> codeMap = new HashMap<>();
        codeMap.put("code", value);
        report(code, codeMap, null);

    }

    /**
     * desc carries the message, which may be null, and st carries the full stack trace; both go
     * out under the error-log code.
     */
    public void reportException(Exception e) {
        Map<String, Object> eMap = new HashMap<>();
        eMap.put("desc", e.getMessage());
        eMap.put("st", Log.getStackTraceString(e));
        report("-110", eMap, null);
    }

    public void report(String eventId, Map<String, Object> eventDetail) {
        report(eventId, eventDetail, null);
    }

    public void report(String eventId, Map<String, Object> eventDetail, Map<String, Object> permissions) {
        // Before init the assertion receives false; if it returns, the null check drops the event.
        Assert.isTrue(reporter != null, "logReporter==null!!!");
        if (reporter != null) {
            reporter.send(eventId, eventDetail, permissions);
        }

    }
}
