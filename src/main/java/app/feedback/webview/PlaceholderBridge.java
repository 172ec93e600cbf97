/*
 * Declares an empty public class with no fields or methods.
 */
package app.feedback.webview;

public class PlaceholderBridge {
}
