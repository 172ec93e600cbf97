// Stand-in for the speech SDK's synthesizer events (com.didi.speechsynthesizer.SpeechSynthesizerListener).
package com.didi.speechsynthesizer;

import com.didi.speechsynthesizer.publicutility.SpeechError;

public interface SpeechSynthesizerListener {
    void onStartWorking(SpeechSynthesizer speechSynthesizer);

    void onSpeechStart(SpeechSynthesizer speechSynthesizer);

    void onNewDataArrive(SpeechSynthesizer speechSynthesizer, byte[] bytes, boolean last);

    void onSynthesizeFinish(SpeechSynthesizer speechSynthesizer);

    void onSpeechProgressChanged(SpeechSynthesizer speechSynthesizer, byte[] data, int progress);

    void onSpeechPause(SpeechSynthesizer speechSynthesizer);

    void onSpeechResume(SpeechSynthesizer speechSynthesizer);

    void onSpeechFinish(SpeechSynthesizer speechSynthesizer);

    void onCancel(SpeechSynthesizer speechSynthesizer);

    void onError(SpeechSynthesizer speechSynthesizer, SpeechError speechError);
}
