// Stand-in for the navigation SDK's obfuscated main view (com.didi.nav.sdk.thirtythreeiwwumcca_2.thirtythreeiwwumcca_3):
// the margins that the order maps keep on it.
package com.didi.nav.sdk.thirtythreeiwwumcca_2;

import android.graphics.Rect;

public interface thirtythreeiwwumcca_3 {
    int getPlayOrderMapBottomMargin();

    int getPlayOrderMapLeftMargin();

    int getPlayOrderMapRightMargin();

    Rect getSfcTravelDetailBestView();
}
