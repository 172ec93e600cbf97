package nd0;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sdk.address.commute.container.BaseAddressContainer;

/**
 * The activities that show the address module's containers.
 */
public final class HostActivities {
    private HostActivities() {
    }

    /** What a container asks of the activity that shows it. */
    public interface HostActivity {
        FragmentActivity getActivity();

        FragmentManager getSupportFragmentManager();

        void showLoading(boolean cancelable);

        void hideLoading();

        boolean onSearchRequested();

        void onExit();

        void notifyBackupSwitchResult(BaseAddressContainer container, boolean success);
    }
}
