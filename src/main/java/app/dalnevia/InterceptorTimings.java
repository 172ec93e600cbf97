/*
 * Static hooks that open and close a timeline node on the call context's tracker around an
 * interceptor, doing nothing when the context is null.
 */
package app.dalnevia;

import okhttp3.Interceptor;

public class InterceptorTimings {

    public static void endInterceptor(Interceptor interceptor, CallContext context) {
        if (context != null) {
            context.timeline.endCurrent();
        }
    }

    public static void beginInterceptor(Interceptor interceptor, CallContext context) {
        if (context != null) {
            context.timeline.pushInterceptor(interceptor);
        }
    }
}
