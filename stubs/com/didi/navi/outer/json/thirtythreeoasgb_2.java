// Stand-in for the navigation SDK's obfuscated traffic data (com.didi.navi.outer.json.thirtythreeoasgb_2) and
// its road info; the app only names the types.
package com.didi.navi.outer.json;

public class thirtythreeoasgb_2 {
    public static class thirtythreeiwwumcca_2 {
    }
}
