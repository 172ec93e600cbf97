// Stand-in for the navigation engine's native RGTemporaryVoice_t (com.didi.hawiinav.swig.RGTemporaryVoice_t); the app only names the type.
package com.didi.hawiinav.swig;

public class RGTemporaryVoice_t {
}
