// Stand-in for the map SDK's obfuscated map element (com.didi.map.outer.model.thirtythreeqkrmjzb_2); the app only names the type.
package com.didi.map.outer.model;

public class thirtythreeqkrmjzb_2 {
}
