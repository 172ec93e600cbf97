/*
 * Tracks whether the device can reach the internet and reports when it cannot. updateNetworkStatus
 * throttles by the configured interval and posts a check to a worker thread. There, checkOnline
 * first accepts a validated internet capability and only otherwise falls back to an HTTP probe
 * through pingServer. The result lands in networkOnline; when offline, a report is sent carrying
 * the business name and state that onBizStateChanged last recorded, after register subscribed this
 * object to BizManager.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.WorkerThread;

import com.didichuxing.bigdata.dp.locsdk.biz.BizManager;
import com.didichuxing.bigdata.dp.locsdk.biz.BizState;
import com.didichuxing.bigdata.dp.locsdk.biz.BizStateListener;
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache;
import com.didichuxing.bigdata.dp.locsdk.common.utils.DefaultThreadDispatcherKt;
import com.peltelin.driver.util.SystemServiceUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络检测工具
 */
public class DNetWorkUtils implements BizStateListener {

    /**
     * The holder class is initialised on the first getInstance call, so the instance is built
     * lazily under class-initialisation guarantees.
     */
    public static class SingletonHolder {
        public static DNetWorkUtils instance = new DNetWorkUtils();

        private SingletonHolder() {}
    }


    // 网络是否可用
    public boolean networkOnline = true;

    /**
     * Zero means no check has run yet, so the first call is never throttled.
     */
    public long lastCheckTime = 0;

    public BizState bizState = null;
    public String currentBizName = "";

    public static DNetWorkUtils getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 异步，在异步线程更新网络状态，防止线上代码每次调用都发生耗时
     */
    public void updateNetworkStatus(final Context context) {
        com.didi.flp.utils.ApolloProxy.NetworkCheckConfig config = com.didi.flp.utils.ApolloProxy.getInstance().getNetworkCheckConfig();
        // Returns before posting when either switch disables checking, leaving networkOnline at
        // its last value, true initially.
        if (!config.enabled || Config.isDisabled()) {
            return;
        }

        final long now = System.currentTimeMillis();
        // With intervalMs 60000 and a check at t, a call at t+30000 returns without work.
        if (lastCheckTime != 0) {
            if ((now - lastCheckTime) < config.intervalMs) {
                return;
            }
        }

        DefaultThreadDispatcherKt.getOrdinaryWorkThreadDispatcher().post(new Runnable() {
            @Override
            public void run() {
                networkOnline = checkOnline(DAppContextCache.INSTANCE.getContext());
                com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper.logger.info("sIsNetworkOnline:" + networkOnline);

                // Set from the time captured when the task was posted, and only once the worker
                // runs; calls arriving before then are not throttled.
                lastCheckTime = now;

                // The report uses an empty state name when no business state has been received.
                if (!networkOnline) {
                    // 如果网络离线, 则上报
                    OmegaUtils.report(false, getCurrentBizName(DNetWorkUtils.this),
                            getBizState(DNetWorkUtils.this) == null ? "" : getBizState(DNetWorkUtils.this).name(), context);
                }
            }
        });
    }

    /**
     * Subscribes only when the config switch is on; unregister checks the same switch.
     */
    public void register() {
        com.didi.flp.utils.ApolloProxy.NetworkCheckConfig config = com.didi.flp.utils.ApolloProxy.getInstance().getNetworkCheckConfig();
        if (!config.enabled) {
            return;
        }

        BizManager.getInstance().registerListener(this);
    }

    @WorkerThread
    public boolean pingServer() {
        // A new client per call with a 10 s connect timeout; the call blocks, hence the
        // worker-thread requirement.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .url("https://connectivity-check.example/static/gnss_data/generate_204")
                .build();

        try {
            Response response = okHttpClient.newCall(request).execute();
            // Closing the body releases the connection; success means a 2xx status, and any
            // IOException, including a timeout, counts as offline.
            response.body().close();
            return response.isSuccessful();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 网络状态检测
     */
    @WorkerThread
    public boolean checkOnline(Context context) {
        // The capability check runs first; the network probe is made only when it fails.
        if (hasNetworkCapability(context)) {
            return true;
        }

        return pingServer();
    }

    /**
     * Requires both INTERNET and VALIDATED, so a network that claims internet but failed
     * validation yields false; a null manager, network or capabilities also yields false.
     */
    public boolean hasNetworkCapability(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) SystemServiceUtils.getSystemService(context, Context.CONNECTIVITY_SERVICE);
        if (connMgr == null) {
            return false;
        }

        // 获取当前活动网络连接信息
        Network network = connMgr.getActiveNetwork();
        if (network == null) {
            return false;
        }

        // 获取当前活动网络连接的能力
        NetworkCapabilities nc = connMgr.getNetworkCapabilities(network);
        if (nc == null) {
            return false;
        }

        // 检查是否有网络连接和互联网访问能力
        if (nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return true;
        }

        return false;
    }

    @Override
    public void onBizStateChanged(BizState bizState, String changeBy, String bizName) {
        this.bizState = bizState;
        this.currentBizName = bizName;
    }

    public void unregister() {
        com.didi.flp.utils.ApolloProxy.NetworkCheckConfig config = com.didi.flp.utils.ApolloProxy.getInstance().getNetworkCheckConfig();
        if (!config.enabled) {
            return;
        }

        BizManager.getInstance().unregisterListener(this);
    }

    /**
     * Static accessors that the anonymous Runnable uses to read the current fields.
     */
    public static String getCurrentBizName(DNetWorkUtils utils) {
        return utils.currentBizName;
    }

    public static BizState getBizState(DNetWorkUtils utils) {
        return utils.bizState;
    }


}
