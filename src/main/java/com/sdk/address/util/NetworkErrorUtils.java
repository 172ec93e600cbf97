/*
 * Tells whether a throwable's direct cause looks like a network failure, by searching the cause's
 * string form for exception names.
 */
package com.sdk.address.util;

import android.text.TextUtils;

public class NetworkErrorUtils {
    public static boolean isNetworkErrorCause(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        // Only the immediate cause is checked, so a bare ConnectException with no cause returns
        // false. Matching is by substring, so any exception whose text contains one of these names
        // also matches.
        Throwable cause = throwable.getCause();
        if (cause == null) {
            return false;
        }
        String throwableStr = cause.toString();
        if (TextUtils.isEmpty(throwableStr)) {
            return false;
        }
        if (throwableStr.contains("ConnectException")) {
            return true;
        }
        if (throwableStr.contains("SocketTimeoutException")) {
            return true;
        }
        if (throwableStr.contains("UnknownHostException")) {
            return true;
        }
        return false;
    }
}
