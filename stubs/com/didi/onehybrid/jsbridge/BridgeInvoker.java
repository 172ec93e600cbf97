// Stand-in for the hybrid web engine's JS bridge on a FusionWebView: the page calls invoke(module, method,
// argsJson, callbackFunction); on the main thread the exported module (made once per view, for the container
// page) runs its @HybridMethod method with the arguments and a HybridCallback, whose answer is evaluated on the
// page as callbackFunction(answer). evaluate runs any script on the page.
package com.didi.onehybrid.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.didi.onehybrid.BridgeInvoke;
import com.didi.onehybrid.FusionEngine;
import com.didi.onehybrid.container.FusionWebView;
import com.didi.onehybrid.container.HybridableContainer;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import jsbridge.HybridCallback;
import jsbridge.HybridMethod;

public class BridgeInvoker {
    private static final String TAG = "BridgeInvoker";
    private final FusionWebView webView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> modules = new HashMap<>();
    private volatile BridgeInvoke listener;

    public BridgeInvoker(FusionWebView webView) {
        this.webView = webView;
    }

    public void setListener(BridgeInvoke listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void invoke(String module, String method, String args, String callback) {
        InvokeMessage message = new InvokeMessage(module, method, args, callback);
        main.post(() -> dispatch(message));
    }

    /** Runs the script on the page, on the main thread. */
    public void evaluate(String script) {
        main.post(() -> webView.evaluateJavascript(script, null));
    }

    private void dispatch(InvokeMessage message) {
        BridgeInvoke listener = this.listener;
        if (listener != null) {
            listener.onInvoke(message);
        }
        try {
            Object module = module(message.getModule());
            Method method = module == null ? null : method(module.getClass(), message.getMethod());
            if (method == null) {
                Log.w(TAG, "no module method " + message);
                return;
            }
            JSONObject args = TextUtils.isEmpty(message.getArgs()) ? new JSONObject() : new JSONObject(message.getArgs());
            method.invoke(module, args, (HybridCallback) answer -> callBack(message, answer));
        } catch (Exception e) {
            Log.w(TAG, "bridge call failed " + message, e);
        }
    }

    private Object module(String name) throws Exception {
        Object module = modules.get(name);
        Class<?> moduleClass = FusionEngine.getExportedModule(name);
        if (module == null && moduleClass != null && webView.getActivity() instanceof HybridableContainer) {
            module = moduleClass.getConstructor(HybridableContainer.class)
                    .newInstance((HybridableContainer) webView.getActivity());
            modules.put(name, module);
        }
        return module;
    }

    private static Method method(Class<?> moduleClass, String name) {
        for (Method method : moduleClass.getMethods()) {
            HybridMethod hybridMethod = method.getAnnotation(HybridMethod.class);
            if (hybridMethod != null && hybridMethod.value().equals(name)) {
                return method;
            }
        }
        return null;
    }

    private void callBack(InvokeMessage message, Object... answer) {
        StringBuilder args = new StringBuilder();
        for (Object value : answer) {
            if (args.length() > 0) {
                args.append(',');
            }
            args.append(value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value));
        }
        message.setResult(args.toString());
        BridgeInvoke listener = this.listener;
        if (listener != null) {
            listener.onCallback(message);
        }
        if (!TextUtils.isEmpty(message.getCallback())) {
            evaluate(message.getCallback() + "(" + args + ");");
        }
    }
}
