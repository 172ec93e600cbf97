// Stand-in for the verification framework's procedure result (com.didi.greatwall.frame.http.data.ProcedureResult):
// the code and message a verification procedure ended with.
package com.didi.greatwall.frame.http.data;

public class ProcedureResult {
    public int code;
    public String message;

    public ProcedureResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
