// Stand-in for the map router SDK's obfuscated order detail scene runtime (com.didichuxing.map.maprouter.sdk.base.thirtythreeudweik_2).
package com.didichuxing.map.maprouter.sdk.base;

public class thirtythreeudweik_2 extends thirtythreeqiewzor_2 {
}
