/*
 * Exposes an overlay's Activity and ViewManager and lets callers show or hide it.
 */
package app.bridge;

import android.app.Activity;
import android.view.ViewManager;

public interface OverlayView {
	public ViewManager getViewManager();

	public Activity getActivity();

	public void show();

	public void hide();

}
