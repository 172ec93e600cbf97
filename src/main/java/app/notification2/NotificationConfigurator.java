/*
 * Callback that fills in a Notification.Builder, given an extended flag and a tag list.
 */
package app.notification2;

import android.app.Notification;

import java.util.List;

public interface NotificationConfigurator {
    void configure(boolean hasExtended, Notification.Builder builder, List<String> tags);
}
