// Stand-in for the navigation engine's obfuscated enlarge-picture types
// (com.didi.hawiinav.core.enlarge.thirtythreekztzbgcye_2); the app only names them.
package com.didi.hawiinav.core.enlarge;

public class thirtythreekztzbgcye_2 {
    public static class thirtythreeoasgb_2 {
    }
}
