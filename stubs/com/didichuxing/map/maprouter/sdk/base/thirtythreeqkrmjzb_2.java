// Stand-in for the map router SDK's obfuscated carpool-ride travel scene runtime (com.didichuxing.map.maprouter.sdk.base.thirtythreeqkrmjzb_2).
package com.didichuxing.map.maprouter.sdk.base;

public class thirtythreeqkrmjzb_2 extends thirtythreeqiewzor_2 {
}
