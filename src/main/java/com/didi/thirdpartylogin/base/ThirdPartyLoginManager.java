/*
 * Keeps a process-wide registry of login providers in static fields, together with the one-key
 * login instance and the log and track listeners. Callers register providers with addLogin, may
 * drop disabled ones with filterEnabled, and look them up with hasEnabledLogin or
 * findEnabledLogin. Providers report through log and trackEvent, which forward to whichever
 * listeners are currently set and do nothing if none is set.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import com.didi.thirdpartylogin.base.onekey.AbsOneKeyLogin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 管理各个第三方登录服务，包括预取号
 */
public class ThirdPartyLoginManager {

    /**
     * Stays null until the first addLogin, so each reader checks for null.
     */
    public static List<AbsThirdPartyLoginBase> thirdPartyLogins;

    public static ThirdPartyLoginLogListener logListener;

    public static ThirdPartyLoginTrackListener trackListener;

    public static AbsOneKeyLogin oneKeyLogin;

    /**
     * 设置Log输出监听。
     *
     * @param logListener 若调用此方法，需要实现{@link ThirdPartyLoginLogListener}接口。
     */
    public static void setLogListener(ThirdPartyLoginLogListener logListener) {
        // Passing null keeps the previous listener rather than clearing it.
        if (logListener != null) {
            ThirdPartyLoginManager.logListener = logListener;
        }
    }


    /**
     * 添加登录方式。
     */
    public static void addLogin(AbsThirdPartyLoginBase thirdPartyLogin) {
        if (thirdPartyLogin == null) {
            log("addThirdPartyLogin is null ");
            return;
        }
        if (thirdPartyLogins == null) {
            thirdPartyLogins = new ArrayList<AbsThirdPartyLoginBase>();
        }
        log("addThirdPartyLogin :" + thirdPartyLogin.getPlatformId());
        // Duplicates are not checked, so adding the same instance twice lists it twice.
        thirdPartyLogins.add(thirdPartyLogin);
    }

    public static void setOneKeyLogin(AbsOneKeyLogin oneKey) {
        oneKeyLogin = oneKey;
    }


    public static AbsOneKeyLogin getOneKeyLogin() {
        return oneKeyLogin;
    }

    /**
     * 移除登录方式。
     */
    public static void removeLogin(AbsThirdPartyLoginBase thirdPartyLogin) {
        if (thirdPartyLogins == null) {
            return;
        }
        // List.remove drops only the first entry equal to the argument.
        thirdPartyLogins.remove(thirdPartyLogin);
    }

    /**
     * 过滤掉被禁用的登录方式。
     */
    public static void filterEnabled() {

        if (thirdPartyLogins == null || thirdPartyLogins.size() <= 0) {
            return;
        }
        // Builds a new list and then swaps it in. For example, [A enabled, B disabled, C enabled]
        // becomes [A, C] in the same order. A list obtained earlier from getLogins keeps all three
        // entries.
        List<AbsThirdPartyLoginBase> list = new ArrayList<AbsThirdPartyLoginBase>();
        for (AbsThirdPartyLoginBase base : getLogins()) {
            if (base.isEnabled()) {
                list.add(base);
            }
        }
        thirdPartyLogins = list;
    }

    /**
     * 获取第三方登录方式。
     */
    public static List<AbsThirdPartyLoginBase> getLogins() {
        return thirdPartyLogins;
    }

    /**
     * Returns false for a null or empty list, and true as soon as one entry is enabled.
     */
    public static boolean hasEnabledLogin() {
        if (thirdPartyLogins == null) {
            return false;
        }

        for (AbsThirdPartyLoginBase login : thirdPartyLogins) {
            if (login.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first registered entry whose id matches and which is enabled. An empty or null
     * id returns null.
     */
    public static AbsThirdPartyLoginBase findEnabledLogin(String platformId) {
        if (TextUtils.isEmpty(platformId)) {
            return null;
        }

        if (thirdPartyLogins != null) {
            for (AbsThirdPartyLoginBase login : thirdPartyLogins) {
                if (platformId.equals(login.getPlatformId()) && login.isEnabled()) {
                    return login;
                }
            }
        }
        return null;
    }

    /**
     * 设置Track输出监听。
     *
     * @param trackListener 若调用此方法，需要实现{@link ThirdPartyLoginTrackListener}接口。
     */
    public static void setTrackListener(ThirdPartyLoginTrackListener trackListener) {
        // Unlike setLogListener, null is accepted here and turns tracking off.
        ThirdPartyLoginManager.trackListener = trackListener;
    }

    // 日志输出
    public static void log(String msg) {
        // Messages are dropped until a log listener is set, and empty messages are always dropped.
        if (logListener != null && !TextUtils.isEmpty(msg)) {
            logListener.onLog(msg);
        }
    }

    // 状态追踪
    @Deprecated
    public static void trackState(String state, AbsThirdPartyLoginBase base) {
        if (trackListener != null && base != null && !TextUtils.isEmpty(state)) {
            trackListener.onState(state, base);
        }
    }

    @Deprecated
    public static void legacyStub(AbsThirdPartyLoginBase baseLogin, final String state) {
    }

    public static void trackEvent(final AbsThirdPartyLoginBase base, final String eventName, final String extra, final Map<String, Object> params) {
        // The listener is read once, so the background task uses this listener even if
        // setTrackListener replaces it before the task runs.
        final ThirdPartyLoginTrackListener listener = getTrackListener();
        if (listener != null && base != null && !TextUtils.isEmpty(eventName)) {
            // Each event gets its own single-thread executor. shutdown lets the queued task finish
            // and then ends the thread. Events from separate calls can therefore run at the same
            // time, with no order between them.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // onTrack runs before onTrackSimple, on the same background thread, with the
                    // same params map.
                    listener.onTrack(base, eventName, extra, params);

                    listener.onTrackSimple(base, eventName, params);
                }
            });
            executor.shutdown();
        }
    }

    public static ThirdPartyLoginTrackListener getTrackListener() {
        return trackListener;
    }


}
