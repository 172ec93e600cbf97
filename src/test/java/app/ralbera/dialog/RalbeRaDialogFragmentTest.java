/*
 * Checks that a dialog fragment shown from dialog info still displays its title and content after
 * its activity is recreated. The restored fragment is looked up by the tag it was shown under, and
 * the children of its root at indexes 1 and 2 are read as the title and content views.
 */
package app.ralbera.dialog;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.DialogServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RalbeRaDialogFragmentTest {

    @Test
    public void aShownDialogComesBackWithItsTextsWhenItsPageIsRecreated() {
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        DialogServiceProvider.DialogInfo info = new DialogServiceProvider.DialogInfo();
        info.title = "Check your state";
        info.content = "Look at the camera";
        // showNow adds the fragment synchronously, so it is already in the manager when the
        // activity is recreated.
        new RalbeRaDialogFragment(info).showNow(page.get().getSupportFragmentManager(), "state");

        // The fragment manager builds the restored fragment as a new instance, so its texts must
        // come back through saved arguments or state rather than the object passed in above.
        page.recreate();
        RalbeRaDialogFragment shown = (RalbeRaDialogFragment) page.get().getSupportFragmentManager().findFragmentByTag("state");
        ViewGroup root = (ViewGroup) shown.requireView();
        assertEquals("Check your state", ((TextView) root.getChildAt(1)).getText().toString());
        assertEquals("Look at the camera", ((TextView) root.getChildAt(2)).getText().toString());
    }
}
