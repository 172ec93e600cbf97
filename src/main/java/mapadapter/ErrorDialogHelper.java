/*
 * Declares integer state codes together with three calls: getServiceStatus returns an int for a
 * Context, getErrorDialog returns a Dialog for an Activity and two ints, and showErrorDialog takes
 * the same arguments plus a DialogInterface.OnCancelListener. As interface fields the constants
 * are implicitly public static final, so the written modifiers add nothing.
 */
package mapadapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public interface ErrorDialogHelper {

    public static final int STATE_CODE_0 = 0;



    public static final int STATE_CODE_1 = 1;



    public static final int STATE_CODE_2 = 2;



    public static final int STATE_CODE_3 = 3;



    public static final int STATE_CODE_4 = 4;



    public static final int STATE_CODE_5 = 5;



    public static final int STATE_CODE_6 = 6;



    public static final int STATE_CODE_7 = 7;



    public static final int STATE_CODE_8 = 8;



    public static final int STATE_CODE_9 = 9;



    public static final int STATE_CODE_10 = 10;



    public static final int STATE_CODE_11 = 11;



    public static final int STATE_CODE_13 = 13;



    public static final int STATE_CODE_14 = 14;



    public static final int STATE_CODE_15 = 15;


    public static final int STATE_CODE_16 = 16;



    public static final int STATE_CODE_17 = 17;



    public static final int STATE_CODE_18 = 18;



    public static final int STATE_CODE_19 = 19;



    public static final int STATE_CODE_20 = 20;


    /**
     * Returns a plain int, so nothing in the type system limits the result to the declared
     * constants.
     */
    int getServiceStatus(Context context);

    Dialog getErrorDialog(Activity activity, int i, int i2);

    Dialog showErrorDialog(Activity activity, int i, int i2, DialogInterface.OnCancelListener onCancelListener);
}
