/*
 * Follows a recognition task through VoiceAssistantHelper: createTask binds a callback,
 * submitRecognition runs a recognition that reports through onFinish, and releaseTask stops the
 * task from reporting again. The latch starts at 2, so the first onFinish brings it to 1 and any
 * second report would reach 0, which lets the final assertion catch a report made after release.
 */
package com.peltelin.driver.order_serving.voiceassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback;
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask;

import com.didi.sdk.foundation.net.NetTestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantHelperTest {

    @Test
    public void aTaskRecognisesItsSecondsOfMicrophoneAudioThenIsReleased() throws Exception {
        CountDownLatch finished = new CountDownLatch(2);
        // Slot 0 holds the process id reported, slot 1 the recognised text.
        String[] result = new String[2];
        IAssistantRecognizeTask task = VoiceAssistantHelper.INSTANCE.createTask(new IAssistantRecognizeCallback() {
            @Override
            public void onFinish(String processId, String text) {
                result[0] = processId;
                result[1] = text;
                finished.countDown();
            }

            @Override
            public void onError(String processId, int code) {
            }
        });

        // The process id passed here is expected back in onFinish.
        VoiceAssistantHelper.INSTANCE.submitRecognition(task, 1L, "p1", 0, 2, 7, List.of("go"));
        NetTestServer.await(() -> finished.getCount() == 1);
        assertEquals("p1", result[0]);
        // The recognition yields an empty text rather than null.
        assertEquals("", result[1]);
        // The audio source is stopped once recognition has finished.
        assertFalse(DefaultAudioSource.getInstance().isStarted());

        // a released task recognises nothing more
        VoiceAssistantHelper.INSTANCE.releaseTask(task);
        VoiceAssistantHelper.INSTANCE.submitRecognition(task, 2L, "p2", 0, 1, 7, null);
        // await returns false after 300 ms because the count is still 1: no onFinish came for p2.
        assertFalse(finished.await(300, TimeUnit.MILLISECONDS));
    }
}
