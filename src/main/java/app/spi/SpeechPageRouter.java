/*
 * Routes page-open requests to a SpeechPageRouterService implementation obtained from
 * ServiceRegistry, through a lazily created process-wide instance. The constructor loads
 * implementations once, and openPage retries loading whenever none is held, then forwards the call
 * or silently does nothing.
 */
package app.spi;

import android.app.Activity;

import service.ServiceRegistry;

public class SpeechPageRouter {
    public static final String SPI_NAME = "SpeechPageRouterSPI";
    public static volatile SpeechPageRouter instance;
    public SpeechPageRouterService service;

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock once the
     * instance has been published.
     */
    public static SpeechPageRouter getInstance() {
        if (instance == null) {
            synchronized (SpeechPageRouter.class) {
                if (instance == null) {
                    instance = new SpeechPageRouter();
                }
            }
        }
        return instance;
    }

    public SpeechPageRouter() {
        loadServices();
    }

    // The last registered implementation wins
    public final void loadServices() {
        for (SpeechPageRouterService spi : ServiceRegistry.loadAll(SpeechPageRouterService.class)) {
            this.service = spi;
        }
    }

    public void openPage(Activity activity, String source, String extra) {
        if (this.service == null) {
            loadServices();
        }
        SpeechPageRouterService speechPageRouterService = this.service;
        if (speechPageRouterService != null) {
            speechPageRouterService.openPage(activity, source, extra);
        }
    }
}
