/*
 * Static sign settings shared process-wide; only maxAttempts is fixed.
 */
package app.sign.config;

public class SignConfig {

    public static double rate = 20;

    public static long timeoutMillis = 10 * 60 * 1000;

    public static final int maxAttempts = 8;

    public static double threshold = 0;
}
