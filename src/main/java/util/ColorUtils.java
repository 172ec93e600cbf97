package util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.didi.sdk.tools.utils.ktx.ResourceKtKt;

/**
 * Colours given as text (#RRGGBB, #AARRGGBB or a colour name).
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour, or fallback for a null or unreadable text. */
    public static int parseColor(String color, int fallback) {
        return ResourceKtKt.colorOrDefault(color, fallback);
    }

    /** A left-to-right gradient; an unreadable end colour is grey. */
    public static GradientDrawable createGradient(String startColor, String endColor) {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{parseColor(startColor, Color.GRAY), parseColor(endColor, Color.GRAY)});
    }
}
