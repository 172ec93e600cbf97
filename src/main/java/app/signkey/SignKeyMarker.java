/*
 * Declares an empty final class with no fields or methods.
 */
package app.signkey;

public final class SignKeyMarker {

}
