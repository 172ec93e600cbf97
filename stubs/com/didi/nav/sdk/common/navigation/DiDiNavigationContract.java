// Stand-in for the navigation SDK's contract (com.didi.nav.sdk.common.navigation.DiDiNavigationContract); the
// app only extends its navigation type.
package com.didi.nav.sdk.common.navigation;

public interface DiDiNavigationContract {
    interface thirtythreeiwwumcca_2 {
    }
}
