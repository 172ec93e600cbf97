// Stand-in for the navigation SDK's obfuscated route downloader (com.didi.navi.outer.json.thirtythreeafxwt_2); the app only names the type.
package com.didi.navi.outer.json;

public class thirtythreeafxwt_2 {
}
