// Stand-in for the common map SDK's overlay animation (com.didi.common.map.model.animation.Animation); the
// app only names the type.
package com.didi.common.map.model.animation;

public class Animation {
}
