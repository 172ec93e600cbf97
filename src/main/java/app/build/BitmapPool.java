/*
 * Declares an empty final class with no fields or methods.
 */
package app.build;

public final class BitmapPool {}
