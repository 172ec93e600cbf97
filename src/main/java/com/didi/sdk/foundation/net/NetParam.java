/*
 * Describes one request: base URL, path, request type, parameters, auth and common-parameter
 * flags, background flag, callback thread and an optional tag. A nested Builder collects these
 * values, and NetParam copies them into final fields with a read-only snapshot of the parameters.
 * toBuilder and clone go back through a Builder to produce edited or duplicate copies. requestTag
 * is the only mutable field; the sender sets it after dispatch and exposes it through
 * RequestTagProvider.
 */
package com.didi.sdk.foundation.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.sdk.foundation.net.biz.NetRequestObserver;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数
 */
public final class NetParam implements Cloneable, NetRequestObserver.RequestTagProvider{


    /**
     * These final fields are all copied from the Builder in the constructor and never reassigned.
     */
    public final boolean needAuth;
    public final NetRequestType requestType;

    public final String baseUrl;
    public final String path;
    public final Map<String, Object> params;
    public final boolean addCommonParams;

    public final boolean runInBackground;

    public final ThreadType threadType;



    /**
     * 发送请求后返回的tag
     */
    public Object requestTag;

    /**
     * 用来标识请求参数的tag
     */
    @Nullable
    public final String tag;

    /**
     * Reads the builder's fields at the moment of the call. Later changes to the builder affect
     * only NetParams built afterwards.
     */
    public NetParam(Builder builder) {
        this.requestType = builder.requestType;
        this.baseUrl = builder.baseUrl;
        this.path = builder.path;
        // This is a read-only copy of the builder's map. Calling addParam on the same Builder
        // after build() does not change params of any NetParam it already built.
        this.params = Collections.unmodifiableMap(new HashMap<>(builder.params)); // 不可变Map
        this.needAuth = builder.needAuth;
        this.addCommonParams = builder.addCommonParams;
        this.runInBackground = builder.runInBackground;
        this.threadType = builder.threadType;
        this.tag = builder.tag;
    }

    public Builder toBuilder(){
        return new Builder(this);
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @Nullable
    public String getTag() {
        return tag;
    }

    public boolean isAddCommonParams() {
        return addCommonParams;
    }

    public NetRequestType getRequestType() {
        return requestType;
    }

    /**
     * Returns true for both null and "". NetRequestManager refuses to send a request when this is
     * true.
     */
    public boolean isBaseUrlEmpty() {
        return TextUtils.isEmpty(baseUrl);
    }

    public boolean isNeedAuth() {
        return needAuth;
    }

    public boolean isRunInBackground() {
        return this.runInBackground;
    }

    /**
     * Goes through toBuilder, so the copy gets its own params map. requestTag is not carried by
     * Builder, so the clone's requestTag starts as null.
     */
    @Override
    public NetParam clone() {
        return toBuilder().build();
    }

    @Override
    public Object getRequestTag() {
        return this.requestTag;
    }

    /**
     * The fields are public and can be assigned directly. The params map is final, but its
     * contents can still be changed; only addParam skips blank entries.
     */
    public static class Builder {

        public String path;
        public String baseUrl;
        public boolean addCommonParams;
        public final Map<String, Object> params;
        public boolean needAuth;
        public NetRequestType requestType;
        public boolean runInBackground;
        public ThreadType threadType;
        public String tag;

        /**
         * Defaults: the default request type, the base URL from NetSpiDepsApi, auth on, common
         * params on, foreground, and the main thread. The base URL is read when each Builder is
         * created.
         */
        public Builder() {
            this.params = new HashMap<>();
            this.requestType = NetRequestType.getDefault();
            this.baseUrl = NetSpiDepsApi.getBaseUrl();
            this.needAuth = true;
            this.addCommonParams = true;
            this.runInBackground = false;
            this.threadType = ThreadType.MAIN;
        }

        //进行拷贝构造
        public Builder(NetParam netParam) {
            this.requestType = netParam.getRequestType();
            this.baseUrl = netParam.getBaseUrl();
            this.path = netParam.getPath();
            this.needAuth = netParam.isNeedAuth();
            this.addCommonParams = netParam.isAddCommonParams();
            this.runInBackground = netParam.isRunInBackground();
            this.params = new HashMap<>(netParam.getParams());
            this.threadType = netParam.getThreadType();
            this.tag = netParam.getTag();
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setRequestType(NetRequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        /**
         * Skips null or whitespace-only keys and values that are null, "" or "null". For example,
         * addParam("city_id", "null") leaves the map unchanged, while addParam("lat", 0) is
         * stored. A repeated key overwrites the earlier value.
         */
        public Builder addParam(String key, Object value) {

            // 忽略空key以及空值
            if (key == null || key.trim().length() <= 0
                    || value == null || "".equals(value)
                    || "null".equals(value)) {
                return this;
            }
            this.params.put(key, value);
            return this;
        }

        /**
         * Unlike addParam, this copies every entry as is, including empty or "null" strings, and
         * overwrites existing keys. A null or empty map is ignored.
         */
        public Builder addParams(Map<String, Object> params) {
            if (params != null && !params.isEmpty()) {
                this.params.putAll(params);
            }
            return this;
        }

        public Builder setNeedAuth(boolean needAuth) {
            this.needAuth = needAuth;
            return this;
        }

        public Builder setAddCommonParams(boolean addCommonParams) {
            this.addCommonParams = addCommonParams;
            return this;
        }

        public Builder setRunInBackground(boolean runInBackground) {
            this.runInBackground = runInBackground;
            return this;
        }

        public Builder setThreadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Each call makes a new NetParam with its own parameter snapshot, so one Builder can
         * produce several requests.
         */
        public NetParam build() {
            return new NetParam(this);
        }

    }

}
