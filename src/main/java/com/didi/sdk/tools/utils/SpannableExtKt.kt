/*
 * Adds a single styling span to a SpannableString and returns the same instance, so calls can be
 * chained. Each span covers [startIndex, endIndex) with SPAN_INCLUSIVE_EXCLUSIVE, and the setSpan
 * call itself checks the range. A null-accepting emptiness check delegates to TextUtil.
 */
package com.didi.sdk.tools.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import span.CustomSpan

fun SpannableString.setBold(startIndex: Int, endIndex: Int): SpannableString {
    // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at startIndex gets the style, while text
    // inserted at endIndex does not.
    setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.setForegroundColor(startIndex: Int, endIndex: Int, @ColorInt color: Int): SpannableString {
    setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.setRelativeSize(startIndex: Int, endIndex: Int, scale: Float): SpannableString {
    setSpan(RelativeSizeSpan(scale), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * When isDp is false, AbsoluteSizeSpan reads symbolFontSize as pixels; when it is true, the size
 * is in density-independent pixels.
 */
fun SpannableString.setAbsoluteSize(startIndex: Int, endIndex: Int, symbolFontSize: Int, isDp: Boolean = false): SpannableString {
    setSpan(AbsoluteSizeSpan(symbolFontSize, isDp), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.setCustomSpan(startIndex: Int, endIndex: Int, symbolFontSizeInPx: Float): SpannableString {
    setSpan(CustomSpan(symbolFontSizeInPx), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Passes a nullable receiver to TextUtil.isEmpty, so calling it on null does not throw.
 */
fun CharSequence?.isEmpty(): Boolean {
    return TextUtil.isEmpty(this)
}
