/*
 * Builds and uploads one log record per event. The constructor collects device and app fields once
 * and prepares a LogUploader for the given folder. Every reporting method ends in send, which
 * copies those fields plus the current token into a LogReportParams, turns the detail map into
 * JSON and hands the record to the uploader.
 */
package app.report;

import android.content.Context;

import com.didi.greatwall.frame.report.LogReportParams;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.dfbasesdk.logupload2.LogUploader;

import gz.JsonUtil2;

import java.util.HashMap;
import java.util.Map;

import app.build.DeviceInfo;

public class EventReporter {
    public final LogUploader logUploader;
    public final Context context;
    /**
     * Not final, so a token changed after construction is used by later sends.
     */
    public String token;
    public final String greatId;
    public final String appKey;
    public String clientOS;
    public String appVersion;
    public String model;
    public String userAgent;
    public String ddfp;


    public EventReporter(Context context, String token, String greatId,
                         String appKey, String folderName) {
        this.context = context;
        this.token = token;
        this.greatId = greatId;
        this.appKey = appKey;
        this.logUploader = new LogUploader(folderName);
        logUploader.init(folderName, false);
        // One try covers all lookups, so an exception stops at that step: if getAppVersion throws,
        // model and clientOS keep their values while appVersion, userAgent and ddfp stay null.
        try {
            model = DeviceInfo.getModel();
            clientOS = "Android " + DeviceInfo.getOsVersion(context);
            appVersion = DeviceInfo.getAppVersion(context);
            // With OS version 13, app name Demo and version 1.2 this yields "Android/13 Demo/1.2".
            userAgent = String.format("Android/%s %s/%s", DeviceInfo.getOsVersion(context), DeviceInfo.getAppName(context), appVersion);
            ddfp = SystemUtil.getIMEI(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportEvent(String eventId) {
        reportEvent(eventId, null);

    }

    public void reportCode(String code, int value) {
        Map<String, Object> codeMap = new HashMap<>();
        codeMap.put("code", value);
        reportEvent(code, codeMap);

    }

    public void reportEvent(String eventId, Map<String, Object> eventDetail) {
        send(eventId, eventDetail, null);
    }

    public void send(String eventId, Map<String, Object> eventDetail, Map<String, Object> permissions) {
        LogReportParams params = new LogReportParams();
        params.greatId = greatId;
        params.token = token;
        params.eventId = eventId;
        params.sdkVersion = "2.0.8.37";
        params.clientOS = clientOS;
        params.appVersion = appVersion;
        params.model = model;
        params.userAgent = userAgent;
        params.ddfp = ddfp;
        // Brand is read on each send, unlike the fields cached by the constructor.
        params.brand = DeviceInfo.getBrand();
        if (eventDetail != null) {
            params.eventDetail = JsonUtil2.toJson(eventDetail);
        } else {
            // A missing detail map still sends an empty JSON object, so eventDetail is never null.
            params.eventDetail = "{}";
        }
        if (logUploader != null) {
            logUploader.upload(params);
        }
    }


}
