// Stand-in for the sign SDK's model (com.didi.payment.sign.sdk.sign.SignModel): asks the sign server for an
// agreement's sign URL, a form POST through okhttp to <base URL of the app's settings>sign/request; the
// answer is JSON {errno, errmsg, data: {signUrl}}, errno 0 is success. No base URL, a failed call or
// another answer reaches onFailure.
package com.didi.payment.sign.sdk.sign;

import android.os.Handler;
import android.os.Looper;

import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.sdk.foundation.net.NetSpiDepsApi;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SignModel {
    public static final int CODE_NOT_SIGNED = 1;
    public static final int CODE_NET_ERROR = -1;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface SignRequestCallback {
        void onSuccess(SignResult signResult);

        void onFailure(int code, String message);
    }

    private static class Answer {
        int errno = CODE_NET_ERROR;
        String errmsg;
        SignResult data;
    }

    public void requestSign(int channelId, int bindType, String bindScene, Map<String, String> callBackParams,
                            String extra, final SignRequestCallback callback) {
        String base = NetSpiDepsApi.getBaseUrl();
        HttpUrl url = base == null ? null : HttpUrl.parse(base);
        if (url == null) {
            callback.onFailure(CODE_NET_ERROR, "no sign server");
            return;
        }
        FormBody.Builder form = new FormBody.Builder()
                .add("channel_id", String.valueOf(channelId)).add("bind_type", String.valueOf(bindType));
        if (callBackParams != null) {
            form.add("callback_params", new Gson().toJson(callBackParams));
        }
        Request request = new Request.Builder().url(url.resolve("sign/request")).post(form.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onFailure(CODE_NET_ERROR, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Answer answer;
                try (Response r = response) {
                    answer = new Gson().fromJson(r.body().string(), Answer.class);
                } catch (RuntimeException | IOException malformed) {
                    answer = null;
                }
                final Answer a = answer == null ? new Answer() : answer;
                MAIN.post(() -> {
                    if (a.errno == 0 && a.data != null) {
                        callback.onSuccess(a.data);
                    } else {
                        callback.onFailure(a.errno, a.errmsg);
                    }
                });
            }
        });
    }
}
