/*
 * Receives detection output as raw image bytes with a result bean, alongside text messages, errors
 * and camera information from the camera component.
 */
package app.scan.callback;

import androidx.annotation.Nullable;

import com.didi.safety.onesdk.callback.OneSdkCameraInfo;
import com.didichuxing.alphaonesdk.databean.DetectResultBean;

public interface DetectCallback {

    @Nullable
    void onDetected(byte[] imageData, DetectResultBean resultBean);

    void onMessage(String message);

    void onError(Throwable error);

    void onCameraInfo(OneSdkCameraInfo cameraInfo);
}
