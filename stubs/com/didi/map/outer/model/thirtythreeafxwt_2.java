// Stand-in for the map SDK's obfuscated marker bitmap (com.didi.map.outer.model.thirtythreeafxwt_2); the app only names the type.
package com.didi.map.outer.model;

public class thirtythreeafxwt_2 {
}
