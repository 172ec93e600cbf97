// Stand-in for the safety SDK's page tracking (com.didi.safety.onesdk.business.BuryPoint): each event goes to
// analytics (Omega) as safety_onesdk_<event>, with the page's params, the shoot step and the NFC state.
package com.didi.safety.onesdk.business;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuryPoint {
    public static class Params {
        public String message;
        public String title;
        public String scene;
        public List<String> items;
        public String cardName;
        public String pageName;
        public int pageType;
    }

    private final Params params;
    private int shootStep;
    private boolean nfcEnabled;

    public BuryPoint(Params params) {
        this.params = params;
    }

    public void setShootStep(int step) {
        shootStep = step;
    }

    public void setNfcEnabled(boolean enabled) {
        nfcEnabled = enabled;
    }

    public void trackEnter() {
        track("enter", null);
    }

    public void trackBack() {
        track("back", null);
    }

    public void trackStep(int step) {
        track("step", step);
    }

    public void reportStep(int step) {
        track("report_step", step);
    }

    private void track(String event, Integer step) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("page", params.pageName);
        attrs.put("page_type", params.pageType);
        attrs.put("card", params.cardName);
        attrs.put("scene", params.scene);
        attrs.put("shoot_step", shootStep);
        attrs.put("nfc", nfcEnabled);
        if (step != null) {
            attrs.put("step", step);
        }
        Omega.trackEvent("safety_onesdk_" + event, attrs);
    }
}
