package com.didi.sdk.foundation.core.audiorecorder.api;

import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * What the app hands the audio recorder: its business managers, here the uploader's result types.
 */
public interface AudioRecordServiceConfig {

    interface AudioRecordBizManagers {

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
