// Stand-in for the map router SDK's obfuscated scene runtime (com.didichuxing.map.maprouter.sdk.base.thirtythreeqiewzor_2):
// the base of each scene's runtime; its subclasses name the scenes.
package com.didichuxing.map.maprouter.sdk.base;

public class thirtythreeqiewzor_2 {
}
