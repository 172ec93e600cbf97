// Stand-in for the JVMTI library's failure (com.didi.tools.jvmti.exception.JvmTiEnvFailException):
// the runtime refused the debug switches on the named device.
package com.didi.tools.jvmti.exception;

public class JvmTiEnvFailException extends Exception {
    public JvmTiEnvFailException(String model, String brand, String manufacturer, String osVersion) {
        super("JVMTI env failed on " + brand + " " + model + " (" + manufacturer + "), Android " + osVersion);
    }
}
