// Stand-in for the safety SDK's verification flow (obfuscated package flow): it has no card reader (null),
// and the steps and results that a page reports go nowhere.
package flow;

import android.app.Activity;

import org.json.JSONObject;

import navigation.GuideStep;

public final class FlowManager {
    public interface Reader {
        void start(int code, Activity activity, boolean reuse);
    }

    private FlowManager() {
    }

    public static Reader getReader() {
        return null;
    }

    public static void notifyStep(GuideStep step) {
    }

    public static void notifyResult(GuideStep step, JSONObject result) {
    }
}
