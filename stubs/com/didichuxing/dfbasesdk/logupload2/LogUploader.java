// Stand-in for the log-upload SDK's uploader (com.didichuxing.dfbasesdk.logupload2.LogUploader): each
// record is sent at once as a JSON body, by POST through okhttp, to the app's net settings base URL
// joined with the uploader's folder name; with no base URL set the record is dropped (logged).
package com.didichuxing.dfbasesdk.logupload2;

import android.util.Log;

import com.didi.sdk.foundation.net.NetSpiDepsApi;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LogUploader {
    private static final String TAG = "LogUploader";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private String folderName;

    public LogUploader(String folderName) {
        this.folderName = folderName;
    }

    public void init(String folderName, boolean encrypt) {
        this.folderName = folderName;
    }

    public void upload(Object record) {
        String base = NetSpiDepsApi.getBaseUrl();
        HttpUrl url = base == null ? null : HttpUrl.parse(base);
        if (url == null) {
            Log.i(TAG, "no upload URL, dropped: " + folderName);
            return;
        }
        Request request = new Request.Builder().url(url.resolve(folderName))
                .post(RequestBody.create(JSON, new Gson().toJson(record))).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "upload failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
