package app.log2;

/**
 * The levels are plain ints 1 to 3. Nothing in the interface limits level to them.
 */
public interface LogListener {

    /**
     * LogLevel
     */
    int LEVEL_1 = 1;

    int LEVEL_2 = 2;

    int LEVEL_3 = 3;

    /**
     * OnLog
     * @param level Level
     * @param message Message.
     */
    void onLog(int level, String message);
}
