/*
 * findResId maps a prompt file name, including its .mp3 extension, to its raw resource id; a name
 * without the extension, or null, gives -1.
 */
package dorvonix.app;

import static org.junit.Assert.assertEquals;

import com.didichuxing.security.model.carface.R;

import org.junit.Test;

public class VoicePromptsTest {

    @Test
    public void aPromptNameGivesItsRawResourceAndAnUnknownOneMinusOne() {
        assertEquals(R.raw.dorvonix_good, VoicePrompts.findResId("dorvonix_good.mp3"));
        assertEquals(R.raw.dorvonix_too_brigtness, VoicePrompts.findResId("dorvonix_too_brigtness.mp3"));
        assertEquals(-1, VoicePrompts.findResId("dorvonix_good"));
        assertEquals(-1, VoicePrompts.findResId(null));
    }
}
