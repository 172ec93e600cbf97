/*
 * Gives the net layer its context, id source, request config and URL matcher; NetConfigRegistry
 * holds one.
 */
package netconfig;

import android.content.Context;

import netcommon.IdProvider;
import netcommon.UrlMatcher;
import netrequest.RequestConfig;

public interface NetConfigProvider {

    Context getContext();

    IdProvider getIdProvider();

    RequestConfig getRequestConfig();

    UrlMatcher getUrlMatcher();
}
