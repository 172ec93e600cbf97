// Stand-in for the map router SDK's obfuscated order trip scene runtime (com.didichuxing.map.maprouter.sdk.base.thirtythreelwwyl_2).
package com.didichuxing.map.maprouter.sdk.base;

public class thirtythreelwwyl_2 extends thirtythreeqiewzor_2 {
}
