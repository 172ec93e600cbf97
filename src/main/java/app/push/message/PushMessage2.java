package app.push.message;

/**
 * A typed push message: its type and its data, parsed for the handler.
 */
public class PushMessage2<T> {
    public final int type;
    public final T data;

    public PushMessage2(int type, T data) {
        this.type = type;
        this.data = data;
    }
}
