/*
 * Declares what a camera preview implementation provides: its View, resume and pause callbacks, a
 * PreviewDisplay and a Matrix transform.
 */
package app.camera;

import android.graphics.Matrix;
import android.view.View;

import app.camera.preview.PreviewDisplay;

public interface CameraPreview {

    View getView();

    void onResume();

    void onPause();

    void setPreviewDisplay(PreviewDisplay previewDisplay);

    void setTransform(Matrix previewTransform);

}
