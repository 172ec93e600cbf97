/*
 * Answers whether a given okhttp HttpUrl matches this matcher's rule.
 */
package netcommon;

import okhttp3.HttpUrl;

public interface UrlMatcher {

    boolean matches(HttpUrl url);
}
