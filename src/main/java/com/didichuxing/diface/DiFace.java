/*
 * Static entry point for face verification. init hands the config to DiFaceFacade, installs a
 * ConfigProvider that reads the context, camera choice and app id from that same config, then
 * initializes the SDK with the config's context. start and setUserId forward to the facade.
 * isFaceEnabled gates the feature through an Apollo toggle and an optional experiment plan list
 * parsed by parseList. faceUserId is a separate static value that is only set and read here.
 */
package com.didichuxing.diface;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.onehybrid.FusionEngine;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.diface.core.DiFaceFacade;
import com.didichuxing.diface.core.DiFaceResult;
import com.didichuxing.diface.jsbridge.DiFaceDetectionModule;

import java.util.LinkedList;
import java.util.List;

import faceconfig.ConfigHolder;
import faceconfig.ConfigProvider;

import sdkinit.SdkInitializer;

public class DiFace {
    public static final String RESULT_KEY = "face_result_key";

    public static String faceUserId;

    public static String getFaceUserId() {
        return faceUserId;
    }

    /**
     * Goes to DiFaceFacade and leaves faceUserId unchanged; only setFaceUserId writes that field.
     */
    public static void setUserId(String uid) {
        DiFaceFacade.getInstance().setUserId(uid);
    }

    /**
     * 启动人脸验证
     */
    public static void start(@NonNull final DiFaceParam param, final IDiFaceCallback iDiFaceCallback) {
        DiFaceFacade.getInstance().start(param, iDiFaceCallback);
    }

    /**
     * 灰度开关
     */
    public static boolean isFaceEnabled(String faceAlviePlan) {
        boolean faceEnable = false;
        // 灰度开关
        IToggle face = Apollo.thirtythreegbkewe("OneSDK_Face", false);
        // A missing or disabled toggle leaves the result false without looking at any experiment.
        if (face != null && face.thirtythreeiwwumcca()) {
            faceEnable = true;
            IExperiment experiment = face.thirtythreeafxwt();

            List<String> planIds = null;
            if (experiment != null) {
                String alviePlanStr = experiment.thirtythreeoasgb("alviePlanArray", "");
                // An empty parameter string parses to an empty list rather than null, so the
                // feature is disabled for every plan; "a, b" gives [a, b], so plan "b" stays
                // enabled and "c" does not.
                planIds = DiFace.parseList(alviePlanStr);

            }
            // 没有实验时放量，否则只放量列表中的planId
            if (planIds != null && !planIds.contains(faceAlviePlan)) {
                faceEnable = false;
            }
        }
        return faceEnable;
    }

    public interface IDiFaceCallback {

        void onResult(final DiFaceResult result);
    }

    /**
     * 注册新的jsModule
     */
    public static void registerJsModule() {
        FusionEngine.thirtythreeyndqxbcub("DiFaceDetectionModule", DiFaceDetectionModule.class);
    }

    /**
     * 初始化diface
     */
    public static void init(@NonNull final DiFaceConfig config) {
        DiFaceFacade.getInstance().init(config);
        // Each method calls the config's getters at call time, so it reflects the config object's
        // fields as they are then.
        ConfigHolder.getInstance().setConfigProvider(new ConfigProvider() {
            @Override
            public Context getAppContext() {
                return config.getContext();
            }

            @Override
            public boolean isUseFrontCamera() {
                return config.isUseFrontCamera();
            }

            @Override
            public String getAppId() {
                return config.getAppId();
            }
        });
        SdkInitializer.init(config.getContext());
    }

    /**
     * Splits on commas, trims each piece and drops empty ones: " 1, ,2 " gives [1, 2], and null or
     * "" gives an empty list.
     */
    public static List<String> parseList(String s) {
        if (s == null) {
            return new LinkedList<>();
        }
        String[] parts = s.split(",");
        if (parts != null && parts.length > 0) {
            List<String> list = new LinkedList<>();
            for (String part : parts) {
                part = part.trim();
                if (!TextUtils.isEmpty(part)) {
                    list.add(part);
                }
            }
            return list;
        }
        return new LinkedList<>();
    }

    public static void setFaceUserId(String faceUserId) {
        DiFace.faceUserId = faceUserId;
    }
}
