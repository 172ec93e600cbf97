// Stand-in for the navigation SDK's obfuscated route file (com.didi.navi.outer.json.thirtythreekztzbgcye_2); the app only names the type.
package com.didi.navi.outer.json;

public class thirtythreekztzbgcye_2 {
}
