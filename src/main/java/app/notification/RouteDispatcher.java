/*
 * A single instance posts every notification under one fixed id, so a new post replaces the one
 * shown with the same tag.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.assistant.ContextHolder;
import app.notification2.NotificationBuilders;
import app.notification2.NotificationConfigurator;

/**
 * Posts the app's notification: the configurator fills the builder, which is then shown under its
 * tag.
 */
public final class RouteDispatcher {
    private static final RouteDispatcher INSTANCE = new RouteDispatcher();
    private static final int NOTIFICATION_ID = 1001;

    private RouteDispatcher() {
    }

    public static RouteDispatcher getInstance() {
        return INSTANCE;
    }

    /** Nothing is posted without a builder. */
    public void dispatch(NotificationBuilders.ExtendedNotificationBuilder builder, NotificationConfigurator configurator) {
        if (builder == null) {
            return;
        }
        String tag = builder.getTag();
        // A null tag becomes an empty tag list for the configurator and is passed to notify as
        // null.
        List<String> tags = tag == null ? Collections.<String>emptyList() : Collections.singletonList(tag);
        // The configurator edits the builder before build(), so its changes are in the posted
        // notification.
        configurator.configure(true, builder, tags);
        NotificationManager manager = (NotificationManager) ContextHolder.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(tag, NOTIFICATION_ID, builder.build());
    }
}
