/*
 * Each instance keeps the one tag given to forTag and sends its debug lines under that tag to
 * LogUtil.d.
 */
package logging;

import app.log.LogUtil;

/**
 * The map's logger for one tag.
 */
public final class MapLogger {
    private final String tag;

    private MapLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Each call makes a new instance.
     */
    public static MapLogger forTag(String tag) {
        return new MapLogger(tag);
    }

    public void debug(String msg) {
        LogUtil.d(tag, msg);
    }
}
