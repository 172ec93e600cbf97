/*
 * One shared instance hands out the address screens' animation curve, building a new
 * PathInterpolator on each call.
 */
package interpolator;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/**
 * The address screens' animation curve: fast out, slow in.
 */
public final class InterpolatorProvider {
    private static final InterpolatorProvider INSTANCE = new InterpolatorProvider();

    public static InterpolatorProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The cubic curve runs from (0, 0) to (1, 1) with control points (0.4, 0) and (0.2, 1).
     */
    public TimeInterpolator getDefaultInterpolator() {
        return new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    }
}
