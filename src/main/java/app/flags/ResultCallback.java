/*
 * Receives an integer result code with string key-value data; TransferBridge registers one through
 * setResultCallback.
 */
package app.flags;

import java.util.Map;

public interface ResultCallback {

    /** ⭐ 结果回调 */
    void onResult(int resultCode, Map<String, String> resultData);
}
