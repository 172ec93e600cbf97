/*
 * Holds a token string, a request id, an integer type and an enabled flag in public fields. Most
 * setters return this so values can be set in one chained expression.
 */
package com.didi.unifylogin.listener.pojo;

public class FaceParam {
    public String faceToken;
    public String requestId;
    /**
     * Starts as 0 until setFaceType is called.
     */
    public int faceType;
    public boolean enabled;

    public String getFaceToken() {
        return faceToken;
    }

    public FaceParam setFaceToken(String faceToken) {
        this.faceToken = faceToken;
        return this;
    }

    public String getRequestId() {
        return requestId;
    }

    public FaceParam setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public int getFaceType() {
        return faceType;
    }

    /**
     * Unlike the other setters this returns void, so it must be called as its own statement rather
     * than inside a chain.
     */
    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public FaceParam setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
