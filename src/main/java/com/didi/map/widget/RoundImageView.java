/*
 * An image view that cuts its drawn content to a rounded rectangle whose corner radius starts at 4
 * dp in pixels. One cached clip path links drawing to the setters: onSizeChanged and updateRadius
 * both drop it so that onDraw rebuilds it from the current size and radius.
 */
package com.didi.map.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.didi.hawaii.utils.DisplayUtils;

public class RoundImageView extends AppCompatImageView {
    /**
     * Corner radius in pixels, used for both the x and y corner radii of the clip.
     */
    public float radius;
    @Nullable
    public Path clipPath;

    public RoundImageView(Context context) {
        super(context);
        // All three constructors set this same 4 dp default, converted to pixels.
        radius = DisplayUtils.dip2px(getContext(), 4.0F);
        clipPath = null;
    }

    public RoundImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        radius = DisplayUtils.dip2px(getContext(), 4.0F);
        clipPath = null;
    }

    public RoundImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        radius = DisplayUtils.dip2px(getContext(), 4.0F);
        clipPath = null;
    }

    /**
     * 按圆角矩形裁切画布后再绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Built at first draw from the measured size and then reused until updateRadius or a size
        // change clears it.
        if (clipPath == null) {
            clipPath = new Path();
            clipPath.addRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius, radius, Path.Direction.CW);
        }
        canvas.clipPath(clipPath);
        // Clipping comes before super.onDraw so the image drawn by the superclass is cut to the
        // rounded shape.
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rebuilt path uses the measured size, not w and h.
        clipPath = null;
    }

    public void setRadius(float radius) {
        // Always requests a redraw, unlike updateRadius with false.
        updateRadius(radius, true);
    }

    public void updateRadius(float radius, boolean redraw) {
        this.radius = radius;
        // 半径变化后需重新生成裁切路径
        clipPath = null;
        // With redraw false, the new radius shows only when some other redraw happens.
        if (redraw) {
            invalidate();
        }
    }
}
