/*
 * Bundles an Activity, a URL and a title, holding the Activity only through a WeakReference so
 * this object does not keep it alive.
 */
package com.didi.unifylogin.listener.pojo;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class WebViewModel {

    public WeakReference<Activity> activityRef;
    public String url;
    public String title;

    public String getTitle() {
        return title;
    }

    public Activity getActivity() {
        // Throws NullPointerException if setActivity was never called, since activityRef starts
        // null. It returns null once the Activity has been garbage-collected.
        return activityRef.get();
    }

    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
