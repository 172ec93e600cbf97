package app.spi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

import service.ProvidedService;
import service.ServiceRegistry;

public class SpeechPageRouterTest {

    @ProvidedService(SpeechPageRouterService.class)
    public static class Recorder implements SpeechPageRouterService {
        String opened;

        @Override
        public void openPage(Activity activity, String source, String extra) {
            opened = source + "/" + extra;
        }
    }

    @Test
    public void openPageReachesTheRegisteredService() {
        SpeechPageRouter.getInstance().openPage(null, "home", "voice");
        Recorder recorder = (Recorder) ServiceRegistry.load(SpeechPageRouterService.class).getService();
        assertEquals("home/voice", recorder.opened);
    }
}
