package com.peltelin.driver.app;

import android.app.Application;
import android.text.TextUtils;

import com.didi.onehybrid.FusionEngine;
import com.didi.sdk.business.api.ForegroundListeners;
import com.didi.sdk.business.api.ForegroundMonitor;
import com.didi.sdk.business.api.LogConfig;
import com.didi.sdk.business.api.LoginApi;
import com.didi.sdk.business.broadorder.RecoverOrderOnForeground;
import com.didi.sdk.business.view.toast.ToastUtil;
import com.didi.sdk.foundation.logger.LoggerDelegate;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.NetSpiDepsApi;
import com.didi.sdk.foundation.net.core.SettingsNetInitCallBack;
import com.didi.sdk.foundation.push.didi.DiPushCenter;
import com.didi.sdk.foundation.tts.engine.TtsPlayer;
import com.didi.sdk.tools.utils.ktx.AppContextKtKt;
import com.didi.speech.res.SpeechResManager;
import com.didichuxing.pkg.download.core.DownloadMgr;
import com.kf.universal.base.hybrid.PayHybridModule;
import com.lorretro.libdynamic.casper.init.CasperInitTasks;
import com.peltelin.driver.init.audiorecorder.FoundationAudioRecorder;
import com.peltelin.driver.init.audiorecorder.RecordConfigLoadCallback;

import app.assistant.ContextHolder;
import app.common.ModelFiles;
import app.config4.OneExecutorsConfig;
import app.config6.SdkInitializer;
import app.feedback.util.FeedbackDir;
import app.host.RouterFacade;
import app.report.ReportManager;
import app.watermark.WatermarkSdk;
import driver.cityupdate.CityUpdateConfig;
import kvstore.KVStorageFactory;
import omega.setup.OmegaVirtualSetup;
import safety.SafetyInitHelper;
import t70.AppConfig;
import y1.ReportConfig;

/**
 * The app's Application: onCreate starts each part, in one place.
 */
public class DriverApplication extends Application {
    private static DriverApplication sInstance;

    public static DriverApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        ContextHolder.init(this);
        AppContextKtKt.init(this);
        // the activity on top (dialogs show on it) and the foreground state; toasts; the logger
        registerActivityLifecycleCallbacks(ForegroundMonitor.instance);
        ToastUtil.init(this);
        LoggerDelegate.getInstance().init(new LogConfig(this));
        ModelFiles.init(this);
        FeedbackDir.init(this);
        OneExecutorsConfig.INSTANCE.saveToPrefs(this);
        NetRequestManager.getInstance().init(new SettingsNetInitCallBack(this));
        DiPushCenter.INSTANCE.init(this);
        // storage, telemetry and config initialisers, then the card engine's init tasks
        KVStorageFactory.init(KVStorageFactory.createDefaultConfig());
        DownloadMgr.init(this);
        OmegaVirtualSetup.init(this);
        SdkInitializer.INSTANCE.configure();
        CityUpdateConfig.initialize(this);
        ReportManager.getInstance().init(this,
                new ReportConfig(NetSpiDepsApi.getUserToken(), "", AppConfig.getAppId()));
        CasperInitTasks.start(this);
        // the router, the web pages' JS modules (the hybrid engine exports them by name), the watermark
        RouterFacade.init(this);
        FusionEngine.thirtythreeyndqxbcub(PayHybridModule.HYBRID_MODULE_NAME, PayHybridModule.class);
        WatermarkSdk.initialize(this);
        // the safety (identity verification) SDK: location, service URL, style, URL opener, permission tip
        SafetyInitHelper.init(this);
        // audio: the recorder service (initialised once its record config is loaded), the TTS engine, speech resources
        FoundationAudioRecorder.loadRecordConfig(new RecordConfigLoadCallback(this));
        TtsPlayer.INSTANCE.init(this);
        SpeechResManager.Companion.getInstance().init(this);
        // a stored user token is a stored login: push starts with it
        LoginApi.getInstance().setLoginState(!TextUtils.isEmpty(NetSpiDepsApi.getUserToken()));
        // back in the foreground: an active served order or a broad order is shown again
        ForegroundMonitor.instance.addListener(RECOVER_ON_FOREGROUND);
    }

    private static final ForegroundListeners.StateListener RECOVER_ON_FOREGROUND = state -> {
        if (state == ForegroundMonitor.FOREGROUND) {
            RecoverOrderOnForeground.INSTANCE.invoke();
        }
    };
}
