package com.didi.sdk.tools.utils.ktx

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * 设置TextView Start侧图片宽高
 */
fun TextView.setStartDrawableSize(width: Float, height: Float = width) {
    // Index 0 is the start slot. With no start drawable nothing is resized, but the drawables are
    // still re-set. Height defaults to width, so one argument gives a square.
    compoundDrawablesRelative[0]?.apply {
        setBounds(0, 0, toPixelSize(width), toPixelSize(height))
    }
    // Bounds changed in place are not picked up by the TextView, so the same drawables are passed
    // back to make it re-measure them. Setting them without intrinsic bounds keeps the size just
    // set.
    setCompoundDrawablesRelative(
        compoundDrawablesRelative[0],
        compoundDrawablesRelative[1],
        compoundDrawablesRelative[2],
        compoundDrawablesRelative[3]
    )
}

/**
 * 设置TextView End侧图片宽高
 */
fun TextView.setEndDrawableSize(width: Float, height: Float = width) {
    compoundDrawablesRelative[2]?.apply {
        setBounds(0, 0, toPixelSize(width), toPixelSize(height))
    }
    setCompoundDrawablesRelative(
        compoundDrawablesRelative[0],
        compoundDrawablesRelative[1],
        compoundDrawablesRelative[2],
        compoundDrawablesRelative[3]
    )
}

/**
 * 设置TextView 左侧图片宽高
 */
fun TextView.setLeftDrawableSize(width: Float, height: Float = width) {
    compoundDrawables[0]?.apply {
        setBounds(0, 0, toPixelSize(width), toPixelSize(height))
    }
    setCompoundDrawables(
        compoundDrawables[0],
        compoundDrawables[1],
        compoundDrawables[2],
        compoundDrawables[3]
    )
}

/**
 * 设置TextView 右侧图片宽高
 */
fun TextView.setRightDrawableSize(width: Float, height: Float = width) {
    compoundDrawables[2]?.apply {
        setBounds(0, 0, toPixelSize(width), toPixelSize(height))
    }
    setCompoundDrawables(
        compoundDrawables[0],
        compoundDrawables[1],
        compoundDrawables[2],
        compoundDrawables[3]
    )
}

/**
 * 设置TextView 左侧图片
 * @param resId 图片的id
 * @param padding 图片和文字的距离
 */
fun TextView.setLeftDrawableRes(@DrawableRes resId: Int, padding: Int = 0) {
    setLeftDrawable(drawable(resId), padding)
}

/**
 * 设置TextView 左侧图片
 * @param resId 图片的id
 * @param width 图片的宽度
 * @param height 图片的高度
 * @param padding 图片和文字的距离
 */
fun TextView.setLeftDrawableResBounds(
    @DrawableRes resId: Int,
    width: Int,
    height: Int,
    padding: Int = 0
) {
    setLeftDrawableBounds(drawable(resId), width, height, padding)
}

/**
 * 设置TextView 左侧图片
 * @param drawable 图片
 * @param padding 图片和文字的距离
 */
fun TextView.setLeftDrawable(drawable: Drawable?, padding: Int = 0) {
    // setCompoundDrawables uses the drawable's current bounds, so they are set to its intrinsic
    // size first. A null drawable skips this and just empties the slot.
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    // Top, right and bottom are cleared, so only this drawable remains.
    setCompoundDrawables(drawable, null, null, null)
    // The padding is always overwritten, with 0 by default.
    this.compoundDrawablePadding = padding
}

/**
 * 设置TextView 左侧图片
 * @param drawable 图片
 * @param width 图片的宽度
 * @param height 图片的高度
 * @param padding 图片和文字的距离
 */
fun TextView.setLeftDrawableBounds(drawable: Drawable?, width: Int, height: Int, padding: Int = 0) {
    // width and height go straight into setBounds, so they are in pixels.
    drawable?.setBounds(0, 0, width, height)
    setCompoundDrawables(drawable, null, null, null)
    this.compoundDrawablePadding = padding
}

/**
 * 设置TextView 右侧图片
 * @param resId 图片的id
 * @param padding 图片和文字的距离
 */
fun TextView.setRightDrawableRes(@DrawableRes resId: Int, padding: Int = 0) {
    setRightDrawable(drawable(resId), padding)
}

/**
 * 设置TextView 右侧图片
 * @param resId 图片的id
 * @param width 图片的宽度
 * @param height 图片的高度
 * @param padding 图片和文字的距离
 */
fun TextView.setRightDrawableResBounds(
    @DrawableRes resId: Int,
    width: Int,
    height: Int,
    padding: Int = 0
) {
    setRightDrawableBounds(drawable(resId), width, height, padding)
}

/**
 * 设置TextView 右侧图片
 * @param drawable 图片
 * @param padding 图片和文字的距离
 */
fun TextView.setRightDrawable(drawable: Drawable?, padding: Int = 0) {
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    // Left, top and bottom are cleared, so only this drawable remains.
    setCompoundDrawables(null, null, drawable, null)
    this.compoundDrawablePadding = padding
}

/**
 * 设置TextView 右侧图片
 * @param drawable 图片
 * @param width 图片的宽度
 * @param height 图片的高度
 * @param padding 图片和文字的距离
 */
fun TextView.setRightDrawableBounds(
    drawable: Drawable?,
    width: Int,
    height: Int,
    padding: Int = 0
) {
    drawable?.setBounds(0, 0, width, height)
    setCompoundDrawables(null, null, drawable, null)
    this.compoundDrawablePadding = padding
}
