/*
 * Carries a reply made of a tag, a status code, a message and a result map filled by chained
 * putResult calls. build then turns these into one JSON string stored in resultJson.
 */
package app.feedback.webview;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JsResponse {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_FAIL = 1001;
    public static final int CODE_RETRY = 1002;
    public static final int CODE_CANCELLED = 1003;

    public final int code;
    public final String message;
    @NonNull
    public final Map<String, Object> result;

    public String resultJson;
    public final String tag;

    /**
     * Stays null until build is called. It does not reflect putResult calls made after the last
     * build.
     */
    public String getResultJson() {
        return resultJson;
    }

    public JsResponse(String tag) {
        this(tag, CODE_SUCCESS, "SUCCESS");
    }

    public JsResponse(String tag, int code, String msg) {
        this.tag = tag;
        this.code = code;
        this.message = msg;
        this.result = new HashMap<>();
    }

    public JsResponse putResult(String key, Object value) {
        result.put(key, value);
        return this;
    }

    /**
     * An empty result is written as the string "{}" rather than an object, giving
     * {"code":1000,"message":"SUCCESS","result":"{}"}. If serialization throws, the error is
     * reported and resultJson becomes "{}".
     */
    public JsResponse build() {
        String json = "{}";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", code);
            jsonObject.put("message", message);
            if (result.isEmpty()) {
                jsonObject.put("result", "{}");
            } else {
                jsonObject.put("result", new JSONObject(result));
            }
            json = jsonObject.toString();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        resultJson = json;
        return this;
    }
}
