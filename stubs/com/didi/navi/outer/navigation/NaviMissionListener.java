// Stand-in for the navigation SDK's mission listener (com.didi.navi.outer.navigation.NaviMissionListener) and
// its mission info; the app only names the types.
package com.didi.navi.outer.navigation;

public interface NaviMissionListener {
    class thirtythreeiwwumcca_2 {
    }
}
