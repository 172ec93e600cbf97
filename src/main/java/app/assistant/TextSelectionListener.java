/*
 * Callback that is handed one chosen TextContent item on each onTextSelected call.
 */
package app.assistant;

import com.didi.map.sdk.assistant.net.bubble.TextContent;

public interface TextSelectionListener {
    void onTextSelected(TextContent textContent);
}
