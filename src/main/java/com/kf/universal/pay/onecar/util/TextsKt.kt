/*
 * Null-tolerant TextView helpers set text only when it is not blank, and otherwise hide the view
 * or use a default; the Boolean ones report whether text was shown and give false for a null view.
 */
package com.kf.universal.pay.onecar.util

import android.view.View
import android.widget.TextView

fun TextView?.setTextIfNotBlank(str: CharSequence?) = this?.run {
    str.run {
        if (isNullOrBlank()) false else setText(this).let { true }
    }
} ?: false

fun TextView?.bindText(str: CharSequence?, predicate: ((tv: TextView, str: CharSequence) -> Boolean)? = null) = this?.run {
    str.run {
        if (isNullOrBlank()) {
            visibility = View.GONE
            false
        } else {
            // A predicate returning true means it has set the text itself, so setText is skipped.
            if (predicate?.invoke(this@bindText, this) != true) setText(this)
            visibility = View.VISIBLE
            true
        }
    }
} ?: false

fun TextView?.setTextOrDefault(str: CharSequence?, def: CharSequence) {
    this?.setText(if (str.isNullOrBlank()) def else str)
}

fun TextView?.setTextOrInvisible(str: CharSequence?) {
    this?.run {
        str.run {
            if (isNullOrBlank()) visibility = View.INVISIBLE
            else {
                setText(this)
                visibility = View.VISIBLE
            }
        }
    }
}
