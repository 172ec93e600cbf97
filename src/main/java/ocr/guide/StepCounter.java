package ocr.guide;

/**
 * Counts how often an error or NFC hint was shown.
 */

public class StepCounter {
    /**
     * Static count shared by every presenter in the process. It is never reset here.
     */
    public static int count = 0;

    public static void increment() {
        count += 1;
    }

    /**
     * True once count exceeds level. For example, level 0 becomes true after the first increment.
     */
    public static boolean isAtLeast(int level) {
        return count >= level + 1;
    }
}
