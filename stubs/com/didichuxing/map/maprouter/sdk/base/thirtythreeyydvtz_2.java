// Stand-in for the map router SDK's obfuscated overview scene runtime (com.didichuxing.map.maprouter.sdk.base.thirtythreeyydvtz_2).
package com.didichuxing.map.maprouter.sdk.base;

public class thirtythreeyydvtz_2 extends thirtythreeqiewzor_2 {
}
