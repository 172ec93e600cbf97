// Stand-in for the JVMTI library's runtime debug states (com.didi.tools.jvmti.enum_.RuntimeDebugState),
// passed to native code by ordinal.
package com.didi.tools.jvmti.enum_;

public enum RuntimeDebugState {
    KNonJavaDebuggable, KJavaDebuggableAtInit
}
