// Stand-in for the speech SDK's error value (com.didi.speechsynthesizer.publicutility.SpeechError).
package com.didi.speechsynthesizer.publicutility;

public class SpeechError {
    public final int code;
    public final String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "SpeechError{" + code + ", " + description + "}";
    }
}
