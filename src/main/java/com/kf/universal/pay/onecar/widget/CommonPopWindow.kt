/*
 * Wraps a layout inflated from getLayoutId in a PopupWindow that subclasses configure through the
 * outside-touch flag, anchor offsets and text formatting. show builds a new non-focusable window
 * whenever none is showing and drops it below the anchor view. setTipsText passes text through
 * formatText into the layout's tips TextView.
 */
package com.kf.universal.pay.onecar.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.kf.universal.pay.onecar.R

/**
 * 通用PopupWindow
 */
abstract class CommonPopWindow(val context: Context){

    protected var mCloseListener: (() -> Unit)? = null
    protected var mPopupWindow: PopupWindow? = null

    /**
     * getLayoutId runs during construction, so a subclass's implementation must not read that
     * subclass's own fields.
     */
    @SuppressLint("InflateParams")
    val mView: View =
        LayoutInflater.from(context).inflate(getLayoutId(), null)

    fun setShow(isShow: Boolean){
        if(isShow){
         mView.visibility = View.VISIBLE
        }else{
            mView.visibility = View.GONE
        }
    }

    fun setOnCloseListener(listener: () -> Unit) {
        mCloseListener = listener
    }

    fun dismiss(){
        mPopupWindow?.dismiss()
    }

    abstract fun isOutsideTouchable(): Boolean

    abstract fun getXOffset(anchor: View): Int

    abstract fun getYOffset(anchor: View): Int

    abstract fun formatText(text: String): CharSequence

    fun show(anchor: View): PopupWindow {
        // Returns the window already on screen, so repeated calls do not stack popups.
        if (mPopupWindow?.isShowing == true){
            return mPopupWindow!!
        }

        val window =
            PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setBackgroundDrawable(ColorDrawable())
                isOutsideTouchable = this@CommonPopWindow.isOutsideTouchable()
                isTouchable = true
                isFocusable = false
            }

        window.showAsDropDown(anchor, getXOffset(anchor), getYOffset(anchor))
        mPopupWindow = window
        return window
    }

    fun setTipsText(text : String){
        mView.findViewById<TextView>(R.id.pay_tips_text).text = formatText(text)
    }

    /**
     * Unlike dismiss, this clears the reference after closing; a window that is not showing is
     * left as it is.
     */
    fun dismissIfShowing(){
        mPopupWindow?.run {
            when(isShowing){
                true -> {
                    dismiss()

                    mPopupWindow = null
                }
                false -> {
                }
            }
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
}
