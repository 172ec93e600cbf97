/*
 * Request settings: host and URL lists, an enabled flag, one URL and a uid.
 */
package netrequest;

import java.util.List;

public interface RequestConfig {

    List<String> getHostList();

    List<String> getUrlList();

    boolean isEnabled();

    String getUrl();

    String getUid();
}
