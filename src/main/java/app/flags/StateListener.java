/*
 * Receives start, stop, integer state changes and typed events with string-map data.
 */
package app.flags;

import java.util.Map;

public interface StateListener {

    /** ⭐ 状态变化通知 */
    void onStateChanged(int state);

    void onStart();

    void onStop();

    /** ⭐ 事件回调 */
    void onEvent(int eventType, Map<String, String> data);
}
