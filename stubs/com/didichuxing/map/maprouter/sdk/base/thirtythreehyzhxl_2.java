// Stand-in for the map router SDK's obfuscated order preview scene runtime (com.didichuxing.map.maprouter.sdk.base.thirtythreehyzhxl_2).
package com.didichuxing.map.maprouter.sdk.base;

public class thirtythreehyzhxl_2 extends thirtythreeqiewzor_2 {
}
