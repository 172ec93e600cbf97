// Stand-in for the map router SDK's obfuscated carpool scene runtime (com.didichuxing.map.maprouter.sdk.base.thirtythreeleafgef_2).
package com.didichuxing.map.maprouter.sdk.base;

public class thirtythreeleafgef_2 extends thirtythreeqiewzor_2 {
}
