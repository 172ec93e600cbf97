// Stand-in for the navigation engine's obfuscated car engine (com.didi.hawiinav.core.engine.car.thirtythreervggzgd_2); the app only names the type.
package com.didi.hawiinav.core.engine.car;

public class thirtythreervggzgd_2 {
}
