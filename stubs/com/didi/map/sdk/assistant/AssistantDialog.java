// Stand-in for the voice-assistant SDK's dialog (com.didi.map.sdk.assistant.AssistantDialog): a plain
// dialog showing the content view it is given.
package com.didi.map.sdk.assistant;

import android.app.Dialog;
import android.content.Context;

public class AssistantDialog extends Dialog {
    public AssistantDialog(Context context) {
        super(context);
    }
}
