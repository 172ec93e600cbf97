/*
 * Holds one scene's context, scene number and driver flag, and a list of listeners that
 * notifyChanged calls in the order they were added.
 */
package settinghelper;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map settings' helper for one scene: tells its listeners when the settings change.
 */
public class MapSettingHelper {
    public final Context context;
    public final int scene;
    public final boolean driver;
    /**
     * The list is copy-on-write, so a listener may be added while notifyChanged is looping. That
     * listener is first called on the next notify.
     */
    private final List<MapSettingListener> listeners = new CopyOnWriteArrayList<>();

    public MapSettingHelper(Context context, int scene, boolean driver) {
        this.context = context;
        this.scene = scene;
        this.driver = driver;
    }

    public void addListener(MapSettingListener listener) {
        listeners.add(listener);
    }

    public void notifyChanged() {
        for (MapSettingListener listener : listeners) {
            listener.onSettingChanged();
        }
    }

    public interface MapSettingListener {
        void onSettingChanged();
    }
}
