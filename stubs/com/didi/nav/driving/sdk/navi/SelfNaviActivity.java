// Stand-in for the driving-navigation SDK's self-navigation page (com.didi.nav.driving.sdk.navi.SelfNaviActivity):
// the navigation engine is a host program that is not here, so the page opens empty.
package com.didi.nav.driving.sdk.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.assistant.ContextHolder;

public class SelfNaviActivity extends Activity {
    /** Opens the page from the application. */
    public static void open() {
        Context context = ContextHolder.getAppContext();
        context.startActivity(new Intent(context, SelfNaviActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
