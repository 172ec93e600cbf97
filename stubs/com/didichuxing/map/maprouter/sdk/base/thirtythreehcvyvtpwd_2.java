// Stand-in for the map router SDK's obfuscated idle map scene runtime (com.didichuxing.map.maprouter.sdk.base.thirtythreehcvyvtpwd_2): its display
// scene, thirtythreeudweik().
package com.didichuxing.map.maprouter.sdk.base;

public class thirtythreehcvyvtpwd_2 extends thirtythreeqiewzor_2 {
    private final int scene;

    public thirtythreehcvyvtpwd_2(int scene) {
        this.scene = scene;
    }

    public int thirtythreeudweik() {
        return scene;
    }
}
