package com.didi.sdk.foundation.core.audiorecorder.api;

/**
 * A listener of the recordings' uploads.
 */
public interface AudioRecordUploadListener {
}
