/*
 * Checks how BankcardDetectState turns each detection frame into a capture state code, a hint
 * text, a sound and a crop. CapturePage stands in for the host page: it records the sound assets
 * played and answers the frame check from a flag the test flips. The frame helper builds frames
 * from a result flag, a completeness value and a size ratio. codeOf feeds one frame through
 * checkResult and reads the code that results.
 */
package ocr.bankcard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.didichuxing.alphaonesdk.databean.DetectResultBean;
import com.didichuxing.alphaonesdk.databean.bankcard.BankcardResultBean;
import com.didichuxing.alphaonesdk.databean.bankcard.bankcardinner.BankcardDetectBean;
import com.didichuxing.security.ocr.BankcardHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BankcardDetectStateTest {

    /** The capture page of the safety SDK: its frame check and sounds. */
    static class CapturePage implements BankcardHost, BankcardHost.Env {
        /**
         * The answer isInsideFrame gives for every box. The test sets it to false to move the card
         * outside the frame.
         */
        boolean inside = true;
        final List<String> sounds = new ArrayList<>();

        @Override
        public void showTip(String tip, int duration) {
        }

        @Override
        public Env getEnv() {
            // The page serves as its own Env, so played sounds land in this object's list.
            return this;
        }

        @Override
        public void playSound(String asset) {
            sounds.add(asset);
        }

        @Override
        public boolean isInsideFrame(int screenWidth, int screenHeight, int x1, int y1, int x2, int y2) {
            return inside;
        }

        @Override
        public Config getConfig() {
            return new Config();
        }
    }

    private final CapturePage page = new CapturePage();
    /**
     * JUnit creates a new instance for each test method, so each test starts with a fresh state
     * and an empty sound list.
     */
    private final BankcardDetectState state = new BankcardDetectState(page);

    @Test
    public void frameRatiosGiveTheCaptureStates() {
        // Flag 1, full completeness and ratio 0.3 give code 0, the ready state with no hint. Ratio
        // 0.1 is too small (code 3) and 0.6 too large (code 2), and each has its own hint.
        assertEquals(0, codeOf(frame(1, 1f, 0.3f)));
        assertTrue(state.isReady(null, 1080, 1920));
        assertNull(state.getHint(null, 1080, 1920));

        assertEquals(3, codeOf(frame(1, 1f, 0.1f)));
        assertEquals("Move closer to the card", state.getHint(null, 1080, 1920));
        assertEquals(2, codeOf(frame(1, 1f, 0.6f)));
        assertEquals("Move away from the card", state.getHint(null, 1080, 1920));
        // Only the two size faults have played sounds, in order: too far for the small ratio, then
        // too close for the large one. The ready frame added none.
        assertEquals(List.of("safety_god_sound_too_far.mp3", "safety_god_sound_too_close.mp3"), page.sounds);

        // Completeness 0.5 and a box outside the frame both give code 4. Flag 0 gives code 1 and
        // clears readiness.
        assertEquals(4, codeOf(frame(1, 0.5f, 0.3f)));
        page.inside = false;
        assertEquals(4, codeOf(frame(1, 1f, 0.3f)));
        assertEquals("Put the bank card inside the frame", state.getHint(null, 1080, 1920));
        assertEquals(1, codeOf(frame(0, 0f, 0f)));
        assertFalse(state.isReady(null, 1080, 1920));
    }

    @Test
    public void framesWithoutAVerdictKeepTheCheckGoing() {
        codeOf(frame(1, 1f, 0.3f));
        // A null frame, a frame without a bankcard result and a frame with flag 2 each return
        // true, meaning no verdict. The last code stays at 0.
        assertTrue(state.checkResult(null, 1080, 1920, false));
        assertTrue(state.checkResult(new DetectResultBean(), 1080, 1920, false));
        assertTrue(state.checkResult(frame(2, 1f, 0.3f), 1080, 1920, false));
        // With a null frame, getStateCode still returns the code of the last frame that had a
        // verdict.
        assertEquals(0, state.getStateCode(null, 1080, 1920));
    }

    @Test
    public void aResultWithoutACardBoxKeepsTheWholeImage() {
        Bitmap image = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        DetectResultBean frame = frame(0, 0f, 0f);
        frame.bankcardResultBean.detection_result = new BankcardDetectBean[0];
        // The empty detection array leaves no box to crop by, so cropResult returns the same
        // Bitmap instance.
        assertSame(image, state.cropResult(image, null, frame));
    }

    private int codeOf(DetectResultBean frame) {
        // A frame that yields a verdict makes checkResult return false. The helper asserts this
        // before reading the code.
        assertFalse(state.checkResult(frame, 1080, 1920, false));
        return state.getStateCode(frame, 1080, 1920);
    }

    private static DetectResultBean frame(int flag, float complete, float ratio) {
        BankcardResultBean card = new BankcardResultBean();
        card.result_flag = flag;
        card.complete = complete;
        card.ratio = ratio;
        card.detection_result = new BankcardDetectBean[]{new BankcardDetectBean()};
        DetectResultBean result = new DetectResultBean();
        result.bankcardResultBean = card;
        return result;
    }
}
