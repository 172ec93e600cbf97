/*
 * Holds drawing state for a scan screen overlay: a round-capped, anti-aliased paint sized from
 * screen density, a visibility flag tied to the scan controller's pause state, and a start time
 * kept while timing.
 */
package scan.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

public class CaptureOverlay {

    public static final float HALF = 0.5F;

    public final CaptureExtendActivity activity;
    public boolean visible;

    /**
     record the beginning of drawing
     */
    public boolean timing;
    public long startTime;
    public final Paint paint = new Paint();

    public final float density;
    public final float strokeWidth;

    public boolean animating;

    /**
     * CaptureOverlay
     *
     * @param activity CaptureExtendActivity
     */
    public CaptureOverlay(CaptureExtendActivity activity) {
        this.activity = activity;
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        density = getContext().getResources().getDisplayMetrics().density;
        // One density-independent pixel plus half a pixel; at density 2.0 the stroke is 2.5
        // pixels.
        strokeWidth = density * 1 + HALF;
        paint.setStrokeWidth(strokeWidth);
    }

    public void setVisible(boolean visible) {
        // only shown while the scan is not paused
        if (visible && !activity.getScanController().isPaused()) {
            this.visible = true;
        } else {
            // Hiding also clears animating; showing leaves it unchanged.
            this.visible = false;
            this.animating = false;
        }
    }

    public final Context getContext() {
        return activity;
    }

    public void setTiming(boolean timing) {
        // Only the off-to-on change records a start time; a repeated true keeps the first time,
        // and false does nothing, so stopTiming is the way to end timing.
        if (timing && !this.timing) {
            this.timing = true;
            startTime = System.currentTimeMillis();
        }
    }

    public void stopTiming() {
        if (this.timing) {
            this.timing = false;
            startTime = 0L;
        }
    }

    public void reset() {

    }


    /**
     * drawFrame
     *
     * @param canvas Canvas
     * @param timeDiff long
     */
    public final void drawFrame(Canvas canvas, long timeDiff) {
    }

    public void drawOverlay(Canvas canvas) {

    }
}
