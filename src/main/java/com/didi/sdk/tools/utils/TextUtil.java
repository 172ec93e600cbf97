package com.didi.sdk.tools.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Null-safe text checks.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        return a == null ? b == null : b != null && a.toString().contentEquals(b);
    }

    /** The amount followed by its unit; an empty amount gives "". */
    public static String formatWithUnit(CharSequence amount, CharSequence unit) {
        return isEmpty(amount) ? "" : amount + (unit == null ? "" : unit.toString());
    }

    /** The text, or the placeholder when the text is empty. */
    public static CharSequence formatWithPlaceholder(CharSequence text, CharSequence placeholder) {
        return isEmpty(text) ? placeholder : text;
    }

    /**
     * The text without its braces, each {braced} part in the given size (dp), colour and, if asked,
     * bold. Null gives "".
     */
    public static CharSequence formatHighlight(String text, int sizeDp, int color, boolean bold) {
        return braced(text, () -> bold
                ? new Object[]{new AbsoluteSizeSpan(sizeDp, true), new ForegroundColorSpan(color), new StyleSpan(Typeface.BOLD)}
                : new Object[]{new AbsoluteSizeSpan(sizeDp, true), new ForegroundColorSpan(color)});
    }

    /** The text without its braces, each {braced} part in the colour ("#RRGGBB"). Null gives "". */
    public static CharSequence highlight(String text, String color) {
        int parsed = Color.parseColor(color);
        return braced(text, () -> new Object[]{new ForegroundColorSpan(parsed)});
    }

    /** New spans for each braced part. */
    private interface Spans {
        Object[] make();
    }

    private static CharSequence braced(String text, Spans spans) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (text == null) {
            return out;
        }
        int start = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '{' && start < 0) {
                start = out.length();
            } else if (c == '}' && start >= 0) {
                for (Object span : spans.make()) {
                    out.setSpan(span, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = -1;
            } else {
                out.append(c);
            }
        }
        return out;
    }
}
