// Stand-in for the navigation engine's native RGGPSPoint_t (com.didi.hawiinav.swig.RGGPSPoint_t); the app only names the type.
package com.didi.hawiinav.swig;

public class RGGPSPoint_t {
}
