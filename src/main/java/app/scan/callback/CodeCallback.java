/*
 * Reports a string code on success, or an int-coded error, optionally with a description.
 */
package app.scan.callback;

public interface CodeCallback {

    void onSuccess(String code);

    void onError(int code, String msg);

    void onCodeError(int code, String msg, String desc);
}
