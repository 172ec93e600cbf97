// Stand-in for the hybrid web engine's bridge message (com.didi.onehybrid.jsbridge.InvokeMessage): one call of a
// page into a JS module (module, method, JSON arguments, the page's callback function) and what went back.
package com.didi.onehybrid.jsbridge;

public class InvokeMessage {
    private final String module;
    private final String method;
    private final String args;
    private final String callback;
    private String result;

    public InvokeMessage(String module, String method, String args, String callback) {
        this.module = module;
        this.method = method;
        this.args = args;
        this.callback = callback;
    }

    public String getModule() {
        return module;
    }

    public String getMethod() {
        return method;
    }

    public String getArgs() {
        return args;
    }

    public String getCallback() {
        return callback;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return module + "." + method + "(" + args + ")" + (result == null ? "" : " -> " + result);
    }
}
