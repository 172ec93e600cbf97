/*
 * Abstract base that fixes the ResultCallback type to DetectInfo results.
 */
package ocr.bankcard;

import com.didi.aoe.bankocr.model.pojo.DetectInfo;

import callback.ResultCallback;

public abstract class DetectResultHandler implements ResultCallback<DetectInfo> {}
