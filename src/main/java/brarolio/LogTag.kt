/*
 * Declares a log tag string that is visible only inside this file.
 */
package brarolio

private const val TAG = "KFPanelLayout"
