/*
 * Mutable holder for a session's context, request parameter, listener, page name and
 * initialization flag, with no behaviour of its own.
 */
package app.alletor;

import android.content.Context;

import com.sdk.poibase.model.parkline.ParkLineParam;

public class AlleTorSession {
    public Context context;
    public ParkLineParam param;
    public AlleTorListener listener;
    public boolean initialized = false;
    public String pageName;
}
