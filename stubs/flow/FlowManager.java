// Stand-in for the safety SDK's verification flow (obfuscated package flow): it has no card reader (null),
// and keeps the last step and result that a page reported.
package flow;

import android.app.Activity;

import org.json.JSONObject;

import navigation.GuideStep;

public final class FlowManager {
    public interface Reader {
        void start(int code, Activity activity, boolean reuse);
    }

    public static GuideStep lastStep;
    public static JSONObject lastResult;

    private FlowManager() {
    }

    public static Reader getReader() {
        return null;
    }

    public static void notifyStep(GuideStep step) {
        lastStep = step;
    }

    public static void notifyResult(GuideStep step, JSONObject result) {
        lastStep = step;
        lastResult = result;
    }
}
