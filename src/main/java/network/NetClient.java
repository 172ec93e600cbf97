package network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.didi.sdk.foundation.net.core.SettingsNetInitCallBack;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import storage.PreferenceUtil;

/**
 * Blocking POSTs through okhttp. A request goes to the base URL of the app's settings (net_settings,
 * base_url) with the path and query of the URL it is given; with no base URL set, nothing is sent.
 */
public final class NetClient {
    private static volatile Context context;
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private NetClient() {
    }

    public static void initNetwork(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** Null when nothing was sent (no settings or no base URL). */
    public static NetResponse post(String url, byte[] body) throws IOException {
        Context ctx = context;
        String baseUrl = ctx == null ? null : PreferenceUtil.getString(ctx, SettingsNetInitCallBack.KEY_BASE_URL);
        if (TextUtils.isEmpty(baseUrl)) {
            return null;
        }
        Uri given = Uri.parse(url);
        String target = baseUrl.replaceAll("/+$", "") + given.getEncodedPath()
                + (given.getEncodedQuery() == null ? "" : "?" + given.getEncodedQuery());
        Request request = new Request.Builder()
                .url(target)
                .post(RequestBody.create(MediaType.get("application/octet-stream"), body))
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            return new NetResponse(response.code(), responseBody == null ? null : responseBody.string());
        }
    }

    public static final class NetResponse {
        public final int code;
        public final String body;

        public NetResponse(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }
}
