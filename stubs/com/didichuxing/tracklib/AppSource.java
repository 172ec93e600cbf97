// Stand-in for the track library's app source (com.didichuxing.tracklib.AppSource).
package com.didichuxing.tracklib;

public enum AppSource {
    DIDI_DRIVER, DIDI_HITCHHIKING
}
