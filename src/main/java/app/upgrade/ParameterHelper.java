/*
 * Keeps one shared parameter map for upgrade requests and fills it through ParamBuilder. init must
 * run before getParams adds its flag; until then getParams returns the map as it stands.
 */
package app.upgrade;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ParameterHelper {
    public static final String REFLECT_PARAM_TAG = "UpgradeSDK_ParameterHelper";
    public ParamBuilder builder;
    public Map<String, String> params;
    public static boolean initialized = false;
    public static volatile ParameterHelper instance = null;

    public ParameterHelper() {
        this.params = new HashMap<>();
        this.builder = new ParamBuilder();
    }

    public static ParameterHelper getInstance() {
        if (instance == null) {
            synchronized (ParameterHelper.class) {
                if (instance == null) {
                    instance = new ParameterHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Base and device entries are added only on the first call, while config entries are rewritten
     * on every call so later changes to UpgradeConfig reach the map; keys whose source has since
     * gone empty keep their old values.
     */
    public void init(Context context) {
        if (!initialized) {
            this.builder.addBaseParams(context, this.params);
            this.builder.addDeviceParams(context, this.params);
        }
        this.builder.addConfigParams(this.params);
        initialized = true;
    }

    /**
     * Returns the same live map each time, so the immediately flag written here is "1" for true
     * and "0" for false and overwrites the previous call's value.
     */
    public Map<String, String> getParams(boolean immediately) {
        Map<String, String> map;
        if (initialized && (map = this.params) != null) {
            map.put(ParamKeys.immediately, immediately ? "1" : "0");
        }
        return this.params;
    }
}
