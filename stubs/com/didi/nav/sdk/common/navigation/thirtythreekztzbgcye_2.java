// Stand-in for the navigation SDK's obfuscated route search types
// (com.didi.nav.sdk.common.navigation.thirtythreekztzbgcye_2); the app only names the callback.
package com.didi.nav.sdk.common.navigation;

public class thirtythreekztzbgcye_2 {
    public interface thirtythreeoasgb_2 {
    }
}
