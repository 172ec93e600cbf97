// Stand-in for the navigation SDK's obfuscated package-settings helper
// (com.didi.hawiinav.common.utils.thirtythreeiwwumcca_2): the brief-voice package's URL, file name and digest;
// no remote settings override them here, so each is the value given.
package com.didi.hawiinav.common.utils;

public final class thirtythreeiwwumcca_2 {
    private thirtythreeiwwumcca_2() {
    }

    public static String thirtythreebjpnmax(String downloadUrl) {
        return downloadUrl;
    }

    public static String thirtythreegbkewe(String fileName) {
        return fileName;
    }

    public static String thirtythreehyzhxl(String md5) {
        return md5;
    }
}
