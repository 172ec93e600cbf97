// Stand-in for the remote-toggle SDK's error record (com.didichuxing.apollo.sdk.log.ApolloErrorLog).
package com.didichuxing.apollo.sdk.log;

public class ApolloErrorLog {
    private final String errorMsg;
    private final String errorMsgInfo;

    public ApolloErrorLog(String errorMsg, String errorMsgInfo) {
        this.errorMsg = errorMsg;
        this.errorMsgInfo = errorMsgInfo;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getErrorMsgInfo() {
        return errorMsgInfo;
    }
}
