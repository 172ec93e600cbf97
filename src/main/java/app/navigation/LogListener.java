/*
 * Receives log messages, each tagged LEVEL_LOW, LEVEL_MEDIUM or LEVEL_HIGH.
 */
package app.navigation;

/**
 * 导航日志回调。
 */
public interface LogListener {
    int LEVEL_LOW = 1;
    int LEVEL_MEDIUM = 2;
    int LEVEL_HIGH = 3;
    void onLog(int level, String message);
}
