/*
 * Checks that KeyboardUtils.showKeyboard and hideKeyboard turn the soft keyboard on and off for a
 * view, read through the shadow of the system InputMethodManager, which records whether soft input
 * is shown.
 */
package app.keyboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyboardUtilsTest {

    @Test
    public void showsAndHidesTheSoftKeyboard() {
        Application app = RuntimeEnvironment.getApplication();
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        EditText view = new EditText(app);
        KeyboardUtils.showKeyboard(app, view);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Hiding comes right after showing, so the second check sees the change from shown to
        // hidden.
        KeyboardUtils.hideKeyboard(app, view);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
