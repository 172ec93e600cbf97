// Stand-in for the RPC SDK's factory (com.didichuxing.foundation.rpc.RpcServiceFactory): gives the HTTP
// client, and builds an RPC service interface as a proxy whose every call goes through okhttp to the
// base URL the caller gives, joined with the @Path of the interface and of the method. @QueryParameter
// maps go in the query, @BodyParameter maps in a form body (POST; else GET); the RpcService.Callback
// argument gets the body text (String) or the JSON body read with Gson into its type, or the failure
// (an IOException, "HTTP <code>" for a status other than 2xx, or an answer that Gson can't read), on the
// main thread when its @TargetThread says MAIN.
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.net.rpc.http.thirtythreeqiewzor_2;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RpcServiceFactory {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public RpcServiceFactory(Context context) {
    }

    /** The HTTP client for the scheme. */
    public thirtythreeqiewzor_2 thirtythreeoasgb(String scheme) {
        return new thirtythreeqiewzor_2(CLIENT);
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T newRpcService(final Class<T> service, final String baseUrl) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    send(service, method, args == null ? new Object[0] : args, baseUrl);
                    return null;
                });
    }

    @SuppressWarnings("unchecked")
    private void send(Class<?> service, Method method, Object[] args, String baseUrl) {
        HttpUrl.Builder url = HttpUrl.get(baseUrl).newBuilder();
        for (Path path : new Path[]{service.getAnnotation(Path.class), method.getAnnotation(Path.class)}) {
            if (path != null) {
                url.addPathSegments(path.value().replaceFirst("^/", ""));
            }
        }
        FormBody.Builder form = null;
        RpcService.Callback<Object> callback = null;
        Type resultType = String.class;
        boolean onMain = false;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            for (Annotation a : annotations[i]) {
                if (a instanceof QueryParameter) {
                    for (Map.Entry<String, String> e : fields(((QueryParameter) a).value(), args[i])) {
                        url.addQueryParameter(e.getKey(), e.getValue());
                    }
                } else if (a instanceof BodyParameter) {
                    form = form == null ? new FormBody.Builder() : form;
                    for (Map.Entry<String, String> e : fields(((BodyParameter) a).value(), args[i])) {
                        form.add(e.getKey(), e.getValue());
                    }
                } else if (a instanceof TargetThread) {
                    onMain = ((TargetThread) a).value() == ThreadType.MAIN;
                }
            }
            if (args[i] instanceof RpcService.Callback) {
                callback = (RpcService.Callback<Object>) args[i];
                Type type = method.getGenericParameterTypes()[i];
                if (type instanceof ParameterizedType) {
                    resultType = ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        Request.Builder request = new Request.Builder().url(url.build());
        if (form != null) {
            request.post(form.build());
        }
        final RpcService.Callback<Object> cb = callback;
        final Type type = resultType;
        final boolean main = onMain;
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, cb == null ? null : () -> cb.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    String body = r.body() == null ? "" : r.body().string();
                    if (!r.isSuccessful()) {
                        onFailure(call, new IOException("HTTP " + r.code()));
                        return;
                    }
                    Object result;
                    try {
                        result = type == String.class ? body : new Gson().fromJson(body, type);
                    } catch (JsonParseException notJson) {
                        onFailure(call, new IOException(notJson));
                        return;
                    }
                    deliver(main, cb == null ? null : () -> cb.onSuccess(result));
                }
            }
        });
    }

    /** A map argument named "" gives its entries; any other argument is one field of that name. */
    private static Iterable<Map.Entry<String, String>> fields(String name, Object arg) {
        Map<String, String> out = new LinkedHashMap<>();
        if (name.isEmpty() && arg instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) arg).entrySet()) {
                out.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        } else if (arg != null) {
            out.put(name, String.valueOf(arg));
        }
        return out.entrySet();
    }

    private static void deliver(boolean onMain, Runnable result) {
        if (result == null) {
            return;
        }
        if (onMain) {
            MAIN.post(result);
        } else {
            result.run();
        }
    }
}
