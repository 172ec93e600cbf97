/*
 * Base class for one login provider. A subclass supplies the title, platform id, login flow and
 * activity-result handling. Results go out through notifySuccess or notifyFailure, which log the
 * result, call the stored listener and then clear it. isEnabled and getPriority are read by
 * callers such as ThirdPartyLoginManager.filterEnabled.
 */
package com.didi.thirdpartylogin.base;

import android.app.Activity;
import android.content.Intent;

/**
 * 第三方登录基类
 */
public abstract class AbsThirdPartyLoginBase {

    public String appKey;
    /**
     * Holds the callback for the current attempt. It stays null until something assigns it, and
     * the notify methods reset it to null.
     */
    public ThirdPartyLoginListener listener = null;
    public String name;

    public int priority;

    public AbsThirdPartyLoginBase(String appKey) {
        this.appKey = appKey;
    }


    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * 获取登录页面的标题
     */
    public abstract String getLoginTitle();

    /**
     * 执行登录操作。
     */
    public abstract void login(Activity activity, ThirdPartyLoginListener listener);

    /**
     * 获取平台标识
     */
    public abstract String getPlatformId();

    /**
     * 接收登录回调结果。
     */
    public abstract void onActivityResult(int requestCode,
                                          int resultCode, Intent data);

    /**
     * 是否启用本登录方式
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * 登录服务是否需要预取号
     */
    public boolean requiresPrefetch() {
        return false;
    }

    public int getPriority() {
        return priority;
    }

    public void notifySuccess(String code, String platformId) {
        log(getPlatformId() + "获取成功");
        if (listener != null) {
            listener.onSuccess(code, platformId);
            // Clearing the listener means a later notifySuccess or notifyFailure finds it null and
            // only logs, so each assigned listener gets at most one callback.
            listener = null;
        }
    }

    public void notifyFailure(Exception e) {
        // A null exception logs only the platform id and the failure text, and null is still
        // passed on to onFailure.
        log(getPlatformId() + "获取失败" + (e == null ? "" : e.toString()));
        if (listener != null) {
            listener.onFailure(e);
            listener = null;
        }
    }


    public void log(String msg) {
        ThirdPartyLoginManager.log(msg);
    }


}
