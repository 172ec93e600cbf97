/*
 * Controls a serving session: sets or clears a listener (null allowed) for open, close and error
 * events, reports whether it runs, and disposes it.
 */
package serving.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ServingController {

    void setListener(@Nullable ControllerListener listener);
    boolean isRunning();
    void dispose();

    interface ControllerListener {
        void onOpened();
        void onClosed();
        void onError(@NonNull String msg);
    }
}
