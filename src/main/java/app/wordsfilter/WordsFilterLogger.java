/*
 * Callback interface for sensitive-word filter logging and text replacement, with bit-flag mode
 * constants and a do-nothing default.
 */
package app.wordsfilter;

/**
 * 敏感词事件回调
 */
public interface WordsFilterLogger {

    class LogMode {
        /**
         * The modes are separate bits, 1 and 2, so both together are 3.
         */
        public static final int MODE_LOG = 1;
        public static final int MODE_REPLACE = 1 << 1;
    }

    /**
     * log回调
     */
    void onLog(int mod, String message);

    /**
     * 文字替换回调
     */
    String onReplace(int mod, String message, byte[] params);

    WordsFilterLogger NO_OP = new WordsFilterLogger() {
        @Override
        public void onLog(int mod, String message) {
        }

        @Override
        public String onReplace(int mod, String message, byte[] params) {
            // The default returns null, not the message.
            return null;
        }
    };
}
