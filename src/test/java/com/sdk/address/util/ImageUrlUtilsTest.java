/*
 * Shows that buildResizedUrl appends a fixed-mode resize query with the width before the height,
 * and that a null URL yields an empty string rather than null.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ImageUrlUtilsTest {

    @Test
    public void resizeParametersAreAppended() {
        assertEquals("https://img.test/a.png?x-s3-process=image/resize,m_fixed,w_100,h_50",
                ImageUrlUtils.buildResizedUrl("https://img.test/a.png", 100, 50));
        assertEquals("", ImageUrlUtils.buildResizedUrl(null, 100, 50));
    }
}
