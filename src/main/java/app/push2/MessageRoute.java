/*
 * Immutable record that ties an owner object to a named, coded route with a callback, a category
 * and the push message class it accepts. Equality and hashing cover every field except the
 * callback, so two routes that differ only in callback are treated as the same entry.
 */
package app.push2;

import com.didi.sdk.messagecenter.model.PushMessage;

import ps.MessageCategory;
import ps.SelectListener;

public class MessageRoute {

    public final Object owner;

    public final String name;

    public final int code;

    public final String route;

    public final SelectListener callback;

    public final MessageCategory category;

    public final Class<? extends PushMessage> messageType;

    public MessageRoute(Object owner, String name, int code, String route, SelectListener callback, MessageCategory category, Class<? extends PushMessage> messageType) {
        this.owner = owner;
        this.name = name;
        this.code = code;
        this.route = route;
        this.callback = callback;
        this.category = category;
        this.messageType = messageType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MessageRoute)) {
            return false;
        }

        MessageRoute other = (MessageRoute)o;

        return owner == other.owner
                && name.equals(other.name)
                && code == other.code
                && route.equals(other.route)
                && category == other.category
                && messageType == other.messageType;
    }

    @Override
    public int hashCode() {
        // Summing the field hashes keeps routes that are equal under equals on the same hash,
        // since identical owner references always share a hash.
        return owner.hashCode()
                + name.hashCode()
                + code
                + route.hashCode()
                + category.hashCode()
                + messageType.hashCode();
    }
}
