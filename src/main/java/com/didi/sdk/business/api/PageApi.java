package com.didi.sdk.business.api;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.app.HomeActivity;

/**
 * The app's pages: the one on top, and the home page that the launcher opens.
 */
public final class PageApi {
    private static final PageApi INSTANCE = new PageApi();

    private PageApi() {
    }

    public static PageApi getInstance() {
        return INSTANCE;
    }

    /** The top activity when it is a FragmentActivity, else null. */
    public FragmentActivity getTopActivity() {
        Activity top = ForegroundMonitor.instance.getTopActivity();
        return top instanceof FragmentActivity ? (FragmentActivity) top : null;
    }

    public Class<? extends Activity> getLauncherPageClz() {
        return HomeActivity.class;
    }

    /** The page the app opens inside itself as its home: the launcher's page too. */
    public Class<? extends Activity> getInnerLauncherPageClz() {
        return HomeActivity.class;
    }
}
