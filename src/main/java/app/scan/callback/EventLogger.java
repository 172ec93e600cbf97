/*
 * Sink for log output through six message-and-detail methods, plus tracking points with tag and
 * parameter, tagged log lines, and map-shaped events.
 */
package app.scan.callback;

import java.util.Map;

public interface EventLogger {

    void onNotice(String msg, String detail);

    void onAlert(String msg, String detail);

    void onInfo(String msg, String detail);

    void onWarn(String msg, String detail);

    void onDebug(String msg, String detail);

    void onVerbose(String msg, String detail);

    void onTrack(String tag, String point, String param);

    void onLog(String tag, String detail);

    void onEvent(Map<String, Object> map);
}
