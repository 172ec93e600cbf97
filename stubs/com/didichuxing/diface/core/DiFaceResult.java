// Stand-in for the face-verification SDK's result (com.didichuxing.diface.core.DiFaceResult): a result code and
// message.
package com.didichuxing.diface.core;

public class DiFaceResult {
    public static final int CODE_NOT_VERIFIED = 1;

    public final int code;
    public final String message;

    public DiFaceResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
