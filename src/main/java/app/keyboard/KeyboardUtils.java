/*
 * Shows, hides or toggles the soft keyboard by fetching the input method service through
 * SystemServiceUtils and calling InputMethodManager; each method is static and keeps no state.
 */
package app.keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.peltelin.driver.util.SystemServiceUtils;

public class KeyboardUtils {
    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) SystemServiceUtils.getSystemService(context, Context.INPUT_METHOD_SERVICE);
        // The view only supplies a window token; HIDE_NOT_ALWAYS keeps the keyboard open if the
        // user explicitly forced it open.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    /**
     * 显示键盘
     */
    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) SystemServiceUtils.getSystemService(context, Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) SystemServiceUtils.getSystemService(context, Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if it is hidden and hides it otherwise, with no view needed.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
