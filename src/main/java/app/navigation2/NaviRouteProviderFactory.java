/*
 * Lazily builds one shared NaviRouteProvider backed by DDNaviRouteProviderImpl.
 */
package app.navigation2;

import android.content.Context;

import com.didi.map.sdk.sharetrack.soso.DDNaviRouteProviderImpl;

public class NaviRouteProviderFactory {
    public static NaviRouteProvider instance = null;

    public static synchronized NaviRouteProvider getInstance(Context context) {
        // Only the first call's context reaches the cached provider. createProvider bypasses this
        // cache and returns a new object on each call.
        if (instance==null){
            instance=createProvider(context);
        }
        return instance;
    }

    public static NaviRouteProvider createProvider(Context context){
        return new DDNaviRouteProviderImpl(context);
    }
}
