// Stand-in for the hybrid web engine's entry point (com.didi.onehybrid.FusionEngine): the JS modules exported
// by name (pages reach them through each FusionWebView's BridgeInvoker), the scheme manager, the URL policy of
// the bridge, and the engine's own settings (no offline interceptor, URLs and headers unchanged), which the
// app's FusionSettingSupervisor merges with its own.
package com.didi.onehybrid;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.URLUtil;

import com.didi.onehybrid.container.FusionWebView;
import com.didi.onehybrid.jsbridge.InvokeMessage;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.intercept.ResourceInterceptor;
import settings.FusionBusinessSetting;
import settings.OfflineBundleSetting;
import settings.ResourceSetting;

public final class FusionEngine {
    private static final String TAG = "FusionEngine";
    /** The JS name of the engine's bridge on each FusionWebView. */
    public static final String BRIDGE_NAME = "FusionBridge";
    private static final FusionEngine INSTANCE = new FusionEngine();
    private static final Map<String, Class<?>> modules = new ConcurrentHashMap<>();

    private final SchemeManager schemeManager = new SchemeManager();
    private final UrlPolicy urlPolicy = new UrlPolicy();

    private FusionEngine() {
    }

    public static FusionEngine getInstance() {
        return INSTANCE;
    }

    /** Exports a JS module class (one with a HybridableContainer constructor) under the name pages call it by. */
    public static void thirtythreeyndqxbcub(String name, Class<?> moduleClass) {
        modules.put(name, moduleClass);
    }

    /** The module class exported under the name, or null. */
    public static Class<?> getExportedModule(String name) {
        return name == null ? null : modules.get(name);
    }

    public SchemeManager getSchemeManager() {
        return schemeManager;
    }

    public UrlPolicy getUrlPolicy() {
        return urlPolicy;
    }

    /** The engine's own listener of bridge calls: logs each. */
    public BridgeInvoke getBridgeInvoke() {
        return bridgeInvoke;
    }

    public ResourceSetting getResourceSetting() {
        return resourceSetting;
    }

    public FusionBusinessSetting getBusinessSetting() {
        return businessSetting;
    }

    public OfflineBundleSetting getOfflineBundleSetting() {
        return offlineBundleSetting;
    }

    /** The URL schemes whose pages the engine serves (http, https, file). */
    public static final class SchemeManager {
        private final List<String> schemes = Arrays.asList("http", "https", "file");

        public boolean isSchemeUrl(String url) {
            String scheme = url == null ? null : Uri.parse(url).getScheme();
            return scheme != null && schemes.contains(scheme.toLowerCase());
        }
    }

    /** Which pages may use the bridge: network (http, https) pages. */
    public static final class UrlPolicy {
        public boolean isAllowed(Context context, String url) {
            return URLUtil.isNetworkUrl(url);
        }
    }

    private final BridgeInvoke bridgeInvoke = new BridgeInvoke() {
        @Override
        public void onInvoke(InvokeMessage message) {
            Log.i(TAG, "invoke " + message);
        }

        @Override
        public void onCallback(InvokeMessage message) {
            Log.i(TAG, "callback " + message);
        }
    };

    private final ResourceSetting resourceSetting = new ResourceSetting() {
        @Override
        public ResourceInterceptor getInterceptor() {
            return null;
        }

        @Override
        public boolean shouldIntercept(FusionWebView webView, String url) {
            return false;
        }

        @Override
        public boolean isFusionEnabled() {
            return true;
        }

        @Override
        public Set<String> getAcceptTypes() {
            return Collections.emptySet();
        }

        @Override
        public Set<String> getDefaultMimeTypes() {
            return Collections.emptySet();
        }
    };

    private final FusionBusinessSetting businessSetting = new FusionBusinessSetting() {
        @Override
        public boolean shouldIntercept(Context context, String url) {
            return false;
        }

        @Override
        public String rewriteUrl(String url) {
            return url;
        }

        @Override
        public Map<String, String> getHeaders() {
            return new HashMap<>();
        }

        @Override
        public String getUserAgent() {
            return "";
        }

        @Override
        public void reportPerformance(String url, JSONObject performance) {
        }
    };

    private final OfflineBundleSetting offlineBundleSetting = new OfflineBundleSetting() {
        @Override
        public boolean isOfflineUrl(String url) {
            return false;
        }

        @Override
        public String getBridgeName() {
            return BRIDGE_NAME;
        }

        @Override
        public int getVersionCode() {
            return 1;
        }

        @Override
        public String getEngineVersion() {
            return "1.0";
        }

        @Override
        public String getSdkVersion() {
            return "1.0";
        }

        @Override
        public ResourceInterceptor getOfflineInterceptor() {
            return null;
        }
    };
}
