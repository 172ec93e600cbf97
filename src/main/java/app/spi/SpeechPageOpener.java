package app.spi;

import android.app.Activity;
import android.content.Intent;

import com.didi.map.sdk.assistant.SpeechPageActivity;

import service.ProvidedService;

/**
 * Opens the voice assistant's speech page, telling it where it was opened from.
 */
@ProvidedService(SpeechPageRouterService.class)
public class SpeechPageOpener implements SpeechPageRouterService {
    @Override
    public void openPage(Activity activity, String source, String extra) {
        activity.startActivity(new Intent(activity, SpeechPageActivity.class)
                .putExtra(SpeechPageActivity.EXTRA_SOURCE, source)
                .putExtra(SpeechPageActivity.EXTRA_EXTRA, extra));
    }
}
