/*
 * Settings for initializing face verification, created only through Builder because the
 * constructor is private. build returns the same instance the builder mutates, so later builder
 * setter calls still change it. The fields are public, so they can also be read or written
 * directly.
 */
package com.didichuxing.diface;

import android.content.Context;

public class DiFaceConfig {
    public Context context;
    public String appId;
    public String appSecret;
    public String fileName;
    public boolean verbose;
    public boolean useFrontCamera;
    /**
     * Starts at 2; Builder has no setter for this, so it changes only through the field.
     */
    public int maxRetries = 2;

    public boolean skipPreview = false;

    public int getMaxRetries() {
        return maxRetries;
    }

    public boolean getSkipPreview() {
        return skipPreview;
    }

    public String getFileName() {
        // Stores the default on first read, so later reads return the same "DFFace.jpg" value.
        if (fileName == null) {
            fileName = "DFFace.jpg";
        }
        return fileName;
    }

    public void setSkipPreview(boolean skipPreview) {
        this.skipPreview = skipPreview;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isUseFrontCamera() {
        return useFrontCamera;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    private DiFaceConfig() {
    }

    public static class Builder {
        public DiFaceConfig config = new DiFaceConfig();

        public Builder setContext(Context context) {
            // Keeps the application context rather than the one passed in; a null argument throws
            // here.
            config.context = context.getApplicationContext();
            return this;
        }

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            config.appSecret = appSecret;
            return this;
        }

        public Builder setFileName(String fileName) {
            config.fileName = fileName;
            return this;
        }

        public Builder setUseFrontCamera(boolean useFrontCamera) {
            config.useFrontCamera = useFrontCamera;
            return this;
        }

        public DiFaceConfig build() {
            return config;
        }
    }
}
