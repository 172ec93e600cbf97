// Stand-in for the navigation SDK's obfuscated route params (com.didi.navi.outer.json.thirtythreejclari_2); the app only names the type.
package com.didi.navi.outer.json;

public class thirtythreejclari_2 {
}
