// Stand-in for the navigation engine's native RGTemporaryVoiceTypeEnum (com.didi.hawiinav.swig.RGTemporaryVoiceTypeEnum); the app only names the type.
package com.didi.hawiinav.swig;

public class RGTemporaryVoiceTypeEnum {
}
