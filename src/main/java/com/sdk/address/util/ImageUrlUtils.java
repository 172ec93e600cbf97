/*
 * Appends a fixed-size resize query to an image URL, and returns the empty string for empty input.
 */
package com.sdk.address.util;

import com.didi.sdk.tools.utils.TextUtil;

public class ImageUrlUtils {
    public static String buildResizedUrl(String originalUrl, int width, int height) {
        if (TextUtil.isEmpty(originalUrl)) {
            return "";
        }
        StringBuilder urlBuilder = new StringBuilder(originalUrl);
        // For "a.png" with width 200 and height 100, the result is
        // "a.png?x-s3-process=image/resize,m_fixed,w_200,h_100".
        urlBuilder.append("?x-s3-process=image/resize,m_fixed,w_").append(width).append(",h_").append(height);
        return urlBuilder.toString();
    }
}
