// Stand-in for the map router SDK's obfuscated served order scene runtime (com.didichuxing.map.maprouter.sdk.base.thirtythreebjpnmax_2): its display
// scene, thirtythreeudweik().
package com.didichuxing.map.maprouter.sdk.base;

public class thirtythreebjpnmax_2 extends thirtythreeqiewzor_2 {
    private final int scene;

    public thirtythreebjpnmax_2(int scene) {
        this.scene = scene;
    }

    public int thirtythreeudweik() {
        return scene;
    }
}
