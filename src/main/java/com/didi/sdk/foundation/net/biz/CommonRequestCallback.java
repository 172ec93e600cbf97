/*
 * Each instance binds one NetRequestCallback, a thread choice and the tag that is echoed back as
 * id. okhttp calls onResponse or onFailure, and both funnel into deliver, which drops the outcome
 * when there is no callback. Otherwise deliver runs it inline or posts it to the main looper. The
 * target type is resolved by reflection on the callback's class each time a response arrives.
 */
package com.didi.sdk.foundation.net.biz;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetConstants;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Turns an okhttp answer into a NetRequestCallback call: the body is parsed with gson into the
 * callback's type (a byte[] callback gets the raw bytes); errno 0 goes to onReceiveResponse,
 * another errno, an HTTP error or a transport failure to onReceiveError. MAIN delivers on the main
 * thread. A cancelled request reaches no callback.
 */
public final class CommonRequestCallback<T> implements Callback {

    /**
     * One Gson instance is shared by all callbacks; Gson is thread-safe, so concurrent responses
     * can parse with it.
     */
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final NetRequestCallback<T> callback;
    private final ThreadType threadType;
    private final String tag;

    private CommonRequestCallback(NetRequestCallback<T> callback, ThreadType threadType, String tag) {
        this.callback = callback;
        this.threadType = threadType;
        this.tag = tag;
    }

    /**
     * The observer cancels the call on destroy, which is what keeps the callback silent.
     */
    public static <T> CommonRequestCallback<T> create(NetRequestCallback<T> callback, ThreadType threadType,
                                                      String tag, NetRequestObserver observer) {
        return new CommonRequestCallback<>(callback, threadType, tag);
    }

    /**
     * With a null tag, the callback's id argument is always null.
     */
    public static <T> CommonRequestCallback<T> createForNewClient(NetRequestCallback<T> callback, ThreadType threadType) {
        return new CommonRequestCallback<>(callback, threadType, null);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // okhttp reports a cancelled call as a failure with an IOException; this check is what
        // drops it.
        if (!call.isCanceled()) {
            // -1 marks a transport failure. A null exception message becomes the text "null"
            // through String.valueOf.
            deliverError(-1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // The whole body is read, which consumes and closes it, before the status is checked.
        byte[] body = response.body().bytes();
        if (!response.isSuccessful()) {
            // The HTTP status becomes the errno, e.g. 404 with the reason phrase as errmsg.
            deliverError(response.code(), response.message());
            return;
        }
        // A null callback resolves to BaseNetResponse, and deliver then drops the result.
        Type type = responseType(callback == null ? null : callback.getClass());
        // A byte[] callback gets the body bytes unchanged, so errno is never checked for it.
        if (type == byte[].class) {
            deliver(() -> callback.onReceiveResponse(tag, (T) body));
            return;
        }
        String json = new String(body, "UTF-8");
        try {
            // The body is parsed twice: first as BaseNetResponse to read errno, then as the target
            // type. E.g. {"errno":0,...} passes the check and is parsed again into T.
            BaseNetResponse base = GSON.fromJson(json, BaseNetResponse.class);
            // Gson returns null for an empty body, so an empty 200 response is reported as errno
            // -1.
            if (base == null) {
                deliverError(-1, "empty body");
            } else if (base.errno != NetConstants.ErrorNo.SUCCESS_CODE) {
                // A non-zero errno hands the parsed fields, including the server's errmsg, to
                // onReceiveError.
                deliver(() -> callback.onReceiveError(tag, base));
            } else {
                T result = GSON.fromJson(json, type);
                deliver(() -> callback.onReceiveResponse(tag, result));
            }
        } catch (JsonParseException e) {
            // Malformed JSON, which Gson reports as a JsonParseException subtype, becomes errno -1
            // with the parser's message.
            deliverError(-1, e.getMessage());
        }
    }

    private void deliverError(int errno, String errmsg) {
        BaseNetResponse error = new BaseNetResponse();
        error.errno = errno;
        error.errmsg = errmsg;
        deliver(() -> callback.onReceiveError(tag, error));
    }

    private void deliver(Runnable runnable) {
        if (callback == null) {
            return;
        }
        if (threadType == ThreadType.MAIN) {
            MAIN.post(runnable);
        } else {
            // For any thread type other than MAIN, the callback runs on okhttp's dispatcher
            // thread.
            runnable.run();
        }
    }

    /**
     * The T that the callback's class gives NetRequestCallback; BaseNetResponse when it gives none.
     */
    private static Type responseType(Class<?> cls) {
        // Superclasses are walked because a parent class may declare the interface, but interfaces
        // of interfaces are not searched. E.g. a Kotlin object implementing
        // NetRequestCallback<ByteArray> resolves to byte[]. A generic subclass whose argument is
        // still a type variable falls through to BaseNetResponse.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType
                        && ((ParameterizedType) t).getRawType() == NetRequestCallback.class
                        && !(((ParameterizedType) t).getActualTypeArguments()[0] instanceof java.lang.reflect.TypeVariable)) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return BaseNetResponse.class;
    }
}
