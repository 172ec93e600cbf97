// Stand-in for the map router SDK's obfuscated cruise scene runtime (com.didichuxing.map.maprouter.sdk.base.thirtythreecnbea_2).
package com.didichuxing.map.maprouter.sdk.base;

public class thirtythreecnbea_2 extends thirtythreeqiewzor_2 {
}
