package com.didi.sdk.foundation.core.audiorecorder.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ApiHolder;
import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * What the app hands the audio recorder: its context, whether recording may run, the page on top
 * and its business managers.
 */
public interface AudioRecordServiceConfig {

    Context getContext();

    boolean isAvailable();

    FragmentActivity getTopActivity();

    AudioRecordBizManagers getBizManagers();

    /** Whether the app is a debug build: the recorder then logs each recording's file. */
    default boolean isDebuggable() {
        return ApiHolder.getInstance().isDebuggable();
    }

    /**
     * The app's business managers; one the app does not have is null.
     */
    interface AudioRecordBizManagers {

        BizOnlineStateManager getOnlineStateManager();

        BizOrderServingManager getOrderServingManager();

        BizPassportManager getPassportManager();

        TtsService getTtsService();

        BizViewService getViewService();

        interface BizOnlineStateManager {
            interface OnlineStateChangedListener {
            }
        }

        interface BizOrderServingManager {
            interface OrderOrStateChangedListener {
            }

            interface TravelServingStateChangedListener {
            }
        }

        interface BizPassportManager {
            interface LoginStateChangedListener {
            }
        }

        interface TtsService {
            interface TtsListener {
            }
        }

        /** The app's dialogs for the recorder. */
        interface BizViewService {

            /**
             * Asks on the activity for the microphone: its allow button runs onPositive, its other
             * button onNever.
             */
            BizDialog showPermissionDialog(FragmentActivity activity, Runnable onPositive, Runnable onNever);

            interface BizDialog {
                void dismiss();
            }
        }

        interface BizAudioUploader {

            /**
             * Told once per upload: the server's answer on success, nothing on failure.
             */
            interface UploadCallback {
                void onUploadSucceed(UploadResponse response);

                void onUploadFailed();
            }

            /**
             * The upload request's answer; errno 0 is success.
             */
            class UploadResponse extends BaseNetResponse {
            }
        }
    }
}
