// Stand-in for the map SDK's obfuscated string helper (com.didi.hawaii.utils.thirtythreequgmkbr_2): empty
// test, and a route id text to its number (0 when it is none).
package com.didi.hawaii.utils;

import android.text.TextUtils;

public final class thirtythreequgmkbr_2 {
    private thirtythreequgmkbr_2() {
    }

    public static boolean thirtythreequgmkbr(String text) {
        return TextUtils.isEmpty(text);
    }

    public static long thirtythreegbkewe(String number) {
        try {
            return Long.parseLong(number.trim());
        } catch (RuntimeException notANumber) {
            return 0;
        }
    }
}
