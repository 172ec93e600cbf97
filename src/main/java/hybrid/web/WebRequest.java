package hybrid.web;

import android.net.Uri;

import java.util.Map;

import ua.ResponseContext;

/**
 * A request that a web page makes (the WebView's resource request, wrapped).
 */
public interface WebRequest extends Tagged {
    String getMethod();

    Uri getUrl();

    String getUrlString();

    boolean isForMainFrame();

    boolean isRedirect();

    boolean hasGesture();

    Map<String, String> getRequestHeaders();

    Map<String, String> getHeaders();

    ResponseContext getResponseContext();
}
