/*
 * Checks HookToggles against Apollo toggles and the device model from Build.MODEL. With the
 * toggles cleared, a hook is off. When its toggle is on, a black_models list that includes the
 * model turns it off, and so does a white_models list that lacks the model. A toggle with no
 * parameters leaves the hook on.
 */
package com.didi.tools.performance.hook.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HookTogglesTest {

    @Test
    public void modelListsDecideWhileTheToggleIsOn() {
        Apollo.clear();
        assertFalse(HookToggles.isThreadSuspendAbortHookEnabled());
        Apollo.setToggle("thread_suspend_abort_hook", true,
                Collections.singletonMap("black_models", "X1, " + Build.MODEL + ","));
        assertFalse(HookToggles.isThreadSuspendAbortHookEnabled());
        // The white list names only "X1", which is assumed not to be the test device's model, so
        // the hook stays off.
        Apollo.setToggle("hook_io_thread_count", true, Collections.singletonMap("white_models", "X1"));
        assertFalse(HookToggles.isHookIoThreadCountEnabled());
        Apollo.setToggle("hook_io_thread_count_check", true, null);
        assertTrue(HookToggles.isHookIoThreadCountCheckEnabled());
    }
}
