/*
 * Process-wide entry point for sending HTTP requests. init stores the NetInitCallBack, creates the
 * main client, and creates the newer client only when the callback supplies a new-request config.
 * On that path it also registers, once, a config provider that reads the stored callback on every
 * query. The send methods then check readiness and build the request key from base URL plus path.
 * They obtain headers and parameters from CommonReqHandle and wrap the caller's callback with
 * CommonRequestCallback. The main path can tie a request to a Lifecycle and records the returned
 * tag on the NetParam. Sending before init returns null.
 */
package com.didi.sdk.foundation.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import netconfig.NetConfigProvider;

import com.didi.sdk.foundation.net.biz.BackgroundNetInterceptor;
import com.didi.sdk.foundation.net.biz.CommonReqHandle;
import com.didi.sdk.foundation.net.biz.CommonRequestCallback;
import com.didi.sdk.foundation.net.biz.NetKVStorage;
import com.didi.sdk.foundation.net.biz.NetRequestObserver;
import com.didi.sdk.foundation.net.core.NetInitCallBack;
import com.didi.sdk.foundation.net.core.NetNewRequestClient;
import com.didi.sdk.foundation.net.core.NetRequestClient;
import com.didi.sdk.foundation.net.core.initconfig.INetIDCConfig;
import com.didi.sdk.foundation.net.core.initconfig.INetNewRequestConfig;

import java.util.ArrayList;
import java.util.List;

import netcommon.UrlMatcher;

import okhttp3.HttpUrl;

import netlog.NetLogger;

/**
 * 接口请求管理类
 */
public final class NetRequestManager {

    /**
     * Created eagerly. getInstance and the checks below always refer to this object.
     */
    public static final NetRequestManager instance = new NetRequestManager();

    /**
     * Null until init. The config provider's methods read it through getInitCallBack every time
     * they are called.
     */
    public NetInitCallBack initCallBack;

    /**
     * Created and registered with NetConfigRegistry at most once. A later init reuses the existing
     * provider, which then reads the newest callback.
     */
    public NetConfigProvider configProvider;


    /**
     * Both clients stay null until init. requestClient being null makes sendRequest and
     * sendMessage return early; newRequestClient being null does the same for sendNewRequest.
     */
    public NetRequestClient requestClient = null;
    public NetNewRequestClient newRequestClient = null;

    public final NetKVStorage kvStorage = new NetKVStorage();

    public static NetRequestManager getInstance(){
        return instance;
    }

    @Nullable
    public NetInitCallBack getInitCallBack() {
        return this.initCallBack;
    }

    /**
     * The callback is stored first because initNewClient and the config provider read it. Calling
     * init again replaces the callback and both clients.
     */
    public synchronized void init(@NonNull NetInitCallBack initCb) {
        this.initCallBack = initCb;

        //设置log日志记录等级
        if (initCb.isDebuggable()) {
            NetLogger.setLevel(Log.DEBUG);
        } else {
            NetLogger.setLevel(8); // close level
        }

        requestClient = new NetRequestClient(initCb.getAppContext());
        initNewClient(initCb);
        NetRequestLogInterceptor.initialize();
    }

    /**
     * Without a new-request config, the client is cleared to null so sendNewRequest refuses. The
     * config provider reads the stored callback rather than this argument.
     */
    public final void initNewClient(NetInitCallBack initCallBack) {

        if (initCallBack.getNewRequestConfig() == null) {
            newRequestClient = null;
            return;
        }


        if (configProvider == null) {
            configProvider = createConfigProvider();
            netconfig.NetConfigRegistry.register(configProvider);
        }
        newRequestClient = new NetNewRequestClient(initCallBack.getAppContext());
    }

    /**
     * Checks the shared instance, not this one. It is ready only when init has run and the
     * callback returns a non-null net config.
     */
    public boolean isReady() {
        if (getInstance().getInitCallBack() == null) {
            return false;
        }
        if (getInstance().getInitCallBack().getNetConfig() == null) {
            return false;
        }
        return true;
    }

    /**
     * Returns false before init or when no IDC config is supplied; otherwise the config decides.
     */
    public boolean isIdcEnabled() {
        if (getInstance().getInitCallBack() == null) {
            return false;
        }
        INetIDCConfig idcConfig = getInstance().getInitCallBack()
                .getIdcConfig();
        if (idcConfig == null) {
            return false;
        }
        return idcConfig.isEnabled();
    }

    /**
     * Changes a flag on the shared BackgroundNetInterceptor instance, so it affects requests from
     * every caller.
     */
    public void disableBackgroundIntercept() {
        BackgroundNetInterceptor.INSTANCE
                .setBackgroundInterceptEnabled(false);
    }

    public void enableBackgroundIntercept() {
        BackgroundNetInterceptor.INSTANCE
                .setBackgroundInterceptEnabled(true);
    }

    /**
     * 舍弃原有协议，统一使用Https
     *
     * @param url 地址
     * @return String
     */
    public static String toHttpsUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int index = url.indexOf("://");

        if (index >= 0) {
            return String.format("%s://%s", "https",
                    url.substring(index + 3));
        } else {
            return String.format("%s://%s", "https", url);
        }

    }


    /**
     * Same as the lifecycle variant, with no lifecycle, so no observer is attached.
     */
    public <T> Object sendRequest(NetParam param, final NetRequestCallback<T> callback) {
        return sendRequestWithLifecycle(null, param, callback);
    }

    /**
     * Returns null, without touching the callback, when the client is missing or the param has no
     * base URL. The observer receives param, a RequestTagProvider, so the tag stored after send
     * becomes reachable through it.
     */
    public <T> Object sendRequestWithLifecycle(@Nullable Lifecycle lifecycle, NetParam param, final NetRequestCallback<T> callback) {

        if (requestClient == null) {
            NetSpiDepsApi.debug("Client not init！！！");
            return null;
        }

        if (param == null || param.isBaseUrlEmpty()) {
            NetSpiDepsApi.debug("Illegal request NetParam was found: " +
                    (param != null ? param.getPath() : ""));
            return null;
        }

        NetRequestObserver observer = null;
        if (lifecycle != null) {
            observer = new NetRequestObserver(lifecycle, param);
            lifecycle.addObserver(observer);
        }

        // The same key serves as the target URL and as input to both header and parameter
        // building.
        String requestUrl = buildRequestKey(param);
        Object requestTag = requestClient.send(param.getRequestType(), requestUrl,
                CommonReqHandle.buildHeaders(requestUrl),
                CommonReqHandle.buildParams(param, requestUrl),
                CommonRequestCallback.create(callback, param.getThreadType(), param.getTag(), observer)
        );

        // This is the only write to the otherwise fixed NetParam. Sending the same NetParam twice
        // leaves the later tag here.
        param.requestTag = requestTag;

        return requestTag;

    }

    /**
     * Differs from the main path: there is no lifecycle observer, and no tag is stored on param or
     * passed to the callback wrapper. The client's return value is handed back directly.
     */
    public <T> Object sendNewRequest(NetParam param, final NetRequestCallback<T> callback) {
        if (newRequestClient == null) {
            NetSpiDepsApi.debug("Unsupported New Client！！！");
            return null;
        }

        if (param == null || param.isBaseUrlEmpty()) {
            NetSpiDepsApi.debug("Illegal request NetParam was found: "
                    + (param != null ? param.getPath() : ""));
            return null;
        }

        String requestUrl = buildRequestKey(param);
        return newRequestClient.send(param.getRequestType(),
                requestUrl,
                CommonReqHandle.buildHeaders(requestUrl),
                CommonReqHandle.buildParams(param, requestUrl),
                CommonRequestCallback.createForNewClient(callback, param.getThreadType())
        );
    }

    /**
     * Forwards a tag returned by sendRequest to the main client. It does nothing before init.
     */
    public void sendMessage(Object requestTag) {
        if (requestClient == null) {
            NetSpiDepsApi.debug("Client not init！！！");
            return;
        }
        requestClient.sendMessage(requestTag);
    }

    /**
     * Every getter reads getInitCallBack at call time, so the provider follows whichever callback
     * the latest init stored. The IdProvider, RequestConfig and UrlMatcher objects are created
     * anew on each call.
     */
    public final NetConfigProvider createConfigProvider() {
        return new NetConfigProvider() {
            @Override
            public Context getContext() {
                return getInitCallBack().getAppContext();
            }

            @Override
            public netcommon.IdProvider getIdProvider() {
                return new netcommon.IdProvider() {
                    @Override
                    public int getId() {
                        return getInitCallBack().getNewRequestConfig()
                                .getAppId();
                    }
                };
            }

            @Override
            public netrequest.RequestConfig getRequestConfig() {
                return new netrequest.RequestConfig() {

                    @Override
                    @NonNull
                    public List<String> getHostList() {
                        // Replaces a missing config or list with an empty list to keep the
                        // @NonNull promise.
                        INetNewRequestConfig idcConfig = getInitCallBack()
                                .getNewRequestConfig();
                        if (idcConfig == null) {
                            return new ArrayList<>();
                        }
                        return idcConfig.getHostList() == null ? new ArrayList<>() : idcConfig.getHostList();
                    }

                    @Override
                    @NonNull
                    public List<String> getUrlList() {
                        INetNewRequestConfig idcConfig = getInitCallBack()
                                .getNewRequestConfig();
                        if (idcConfig == null) {
                            return new ArrayList<>();
                        }
                        return idcConfig.getUrlList() == null ? new ArrayList<>() : idcConfig.getUrlList();
                    }

                    @Override
                    public boolean isEnabled() {
                        // Without a new-request config, isEnabled reports false, and getUrl and
                        // getUid below report "".
                        if (getInitCallBack().getNewRequestConfig() == null) {
                            return false;
                        }
                        return getInitCallBack().getNewRequestConfig()
                                .isEnabled();
                    }

                    @Override
                    public String getUrl() {
                        if (getInitCallBack().getNewRequestConfig() == null) {
                            return "";
                        }
                        return getInitCallBack().getNewRequestConfig()
                                .getUrl();
                    }

                    @Override
                    public String getUid() {
                        if (getInitCallBack().getNewRequestConfig() == null) {
                            return "";
                        }
                        return getInitCallBack().getNewRequestConfig()
                                .getUid();
                    }
                };
            }

            @Override
            public UrlMatcher getUrlMatcher() {
                return new UrlMatcher() {
                    @Override
                    public boolean matches(HttpUrl url) {

                        // A null URL or a missing config never matches. Otherwise the full URL
                        // string goes to the config's matchUrl.
                        if (url != null) {
                            INetNewRequestConfig newRequestConfig = getInitCallBack()
                                    .getNewRequestConfig();
                            return newRequestConfig != null
                                    && newRequestConfig.matchUrl(url.url().toString());
                        }
                        return false;
                    }
                };
            }
        };
    }

    public NetKVStorage getKvStorage() {
        return this.kvStorage;
    }

    public final String buildRequestKey(@NonNull NetParam param) {
        return param.getBaseUrl() + (TextUtils.isEmpty(param.getPath()) ? "" : param.getPath());
    }


}
