/*
 * Abstract base that fixes the ResultCallback type to RecongnitionInfo results.
 */
package ocr.bankcard;

import com.didi.aoe.bankocr.model.RecongnitionInfo;

import callback.ResultCallback;

public abstract class RecognitionResultHandler implements ResultCallback<RecongnitionInfo> {}
