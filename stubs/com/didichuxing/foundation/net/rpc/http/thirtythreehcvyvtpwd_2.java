// Stand-in for the RPC SDK's HTTP call (com.didichuxing.foundation.net.rpc.http, obfuscated name):
// enqueued on okhttp; the callback runs on okhttp's thread and the response is closed after it.
package com.didichuxing.foundation.net.rpc.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class thirtythreehcvyvtpwd_2 {
    private final Call call;
    private final thirtythreequgmkbr_2 request;

    thirtythreehcvyvtpwd_2(Call call, thirtythreequgmkbr_2 request) {
        this.call = call;
        this.request = request;
    }

    /** Sends the request; the callback gets the response or the failure. */
    public void thirtythreeafxwt(final thirtythreeiwwumcca_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(request, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    callback.onSuccess(new thirtythreedcuxffpy_2(response));
                } finally {
                    response.close();
                }
            }
        });
    }

    /** The call's callback. */
    public interface thirtythreeiwwumcca_2 {
        void onSuccess(thirtythreedcuxffpy_2 response);

        void onFailure(thirtythreequgmkbr_2 request, IOException e);
    }
}
