/*
 * Callbacks for one request's lifecycle: start, finish, progress and retry, plus success or
 * failure with a HebeUnifyResponse and an int method.
 */
package app.normerix.callback;

import com.xiaojukeji.finance.hebe.net.response.HebeUnifyResponse;

public interface UnifyResponseListener {

    void onStart();

    void onFinish();

    void onProgress(int progress);

    void onRetry(int method);

    void onResponseSuccess(HebeUnifyResponse response, int method);

    void onResponseFailure(HebeUnifyResponse response, int method);
}
