// Stand-in for the JVMTI APM native library's Java side (com.didi.tools.jvmti.NativeLib): the agent is
// a device-side .so that no host here has, so nothing is attached: the runtime switches answer
// failure (-1), no classes are collected and no stack is read.
package com.didi.tools.jvmti;

import java.util.List;

public class NativeLib {
    public void attachInit() {
    }

    public void attachRelease() {
    }

    public void getLoadedClasses(List<String> out) {
    }

    public String getStackTrace(Thread thread, int maxCount) {
        return "";
    }

    public int setJdwpAllow(boolean allow) {
        return -1;
    }

    public int setJavaDebuggable(boolean debuggable, int state) {
        return -1;
    }
}
