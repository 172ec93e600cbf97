package com.peltelin.driver.app;

import android.app.Application;
import android.text.TextUtils;

import com.didi.sdk.business.api.LoginApi;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.NetSpiDepsApi;
import com.didi.sdk.foundation.net.core.SettingsNetInitCallBack;
import com.didi.sdk.foundation.push.didi.DiPushCenter;

import app.assistant.ContextHolder;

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
        com.didi.sdk.tools.utils.ktx.AppContextKtKt.init(this);
        // the activity on top (dialogs show on it) and the foreground state; toasts; the logger
        registerActivityLifecycleCallbacks(com.didi.sdk.business.api.ForegroundMonitor.instance);
        com.didi.sdk.business.view.toast.ToastUtil.init(this);
        com.didi.sdk.foundation.logger.LoggerDelegate.getInstance().init(new com.didi.sdk.business.api.LogConfig(this));
        app.common.ModelFiles.init(this);
        app.feedback.util.FeedbackDir.init(this);
        app.config4.OneExecutorsConfig.INSTANCE.saveToPrefs(this);
        NetRequestManager.getInstance().init(new SettingsNetInitCallBack(this));
        DiPushCenter.INSTANCE.init(this);
        // storage, telemetry and config initialisers, then the card engine's init tasks
        kvstore.KVStorageFactory.init(kvstore.KVStorageFactory.createDefaultConfig());
        com.didichuxing.pkg.download.core.DownloadMgr.init(this);
        omega.setup.OmegaVirtualSetup.init(this);
        app.config6.SdkInitializer.INSTANCE.configure();
        driver.cityupdate.CityUpdateConfig.initialize(this);
        app.report.ReportManager.getInstance().init(this,
                new y1.ReportConfig(NetSpiDepsApi.getUserToken(), "", t70.AppConfig.getAppId()));
        com.lorretro.libdynamic.casper.init.CasperInitTasks.start(this);
        // the router, the web pages' JS modules (the hybrid engine exports them by name), the watermark
        app.host.RouterFacade.init(this);
        com.didi.onehybrid.FusionEngine.thirtythreeyndqxbcub(
                com.kf.universal.base.hybrid.PayHybridModule.HYBRID_MODULE_NAME,
                com.kf.universal.base.hybrid.PayHybridModule.class);
        app.watermark.WatermarkSdk.initialize(this);
        // the safety (identity verification) SDK: location, service URL, style, URL opener, permission tip
        safety.SafetyInitHelper.init(this);
        // audio: the recorder service (initialised once its record config is loaded), the TTS engine, speech resources
        com.peltelin.driver.init.audiorecorder.FoundationAudioRecorder.loadRecordConfig(
                new com.peltelin.driver.init.audiorecorder.RecordConfigLoadCallback(this));
        com.didi.sdk.foundation.tts.engine.TtsPlayer.INSTANCE.init(this);
        com.didi.speech.res.SpeechResManager.Companion.getInstance().init(this);
        // a stored user token is a stored login: push starts with it
        LoginApi.getInstance().setLoginState(!TextUtils.isEmpty(NetSpiDepsApi.getUserToken()));
        // back in the foreground: an ended served order or a broad order is shown again
        com.didi.sdk.business.api.ForegroundMonitor.instance.addListener(RECOVER_ON_FOREGROUND);
    }

    private static final com.didi.sdk.business.api.ForegroundListeners.StateListener RECOVER_ON_FOREGROUND = state -> {
        if (state == com.didi.sdk.business.api.ForegroundMonitor.FOREGROUND) {
            com.didi.sdk.business.broadorder.RecoverOrderOnForeground.INSTANCE.invoke();
        }
    };
}
