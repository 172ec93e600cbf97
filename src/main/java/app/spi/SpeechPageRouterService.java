/*
 * Declares the single page-opening call that SpeechPageRouter forwards to its loaded
 * implementation.
 */
package app.spi;

import android.app.Activity;

import annotation.KeepAnnotation;

@KeepAnnotation
public interface SpeechPageRouterService {
    void openPage(Activity activity, String source, String extra);
}
