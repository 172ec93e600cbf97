/*
 * Collects the tracker's settings in Builder, whose setters each store one value and return the
 * same builder so calls chain, then fixes them into final fields through build(). Any value never
 * set stays null.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Settings of the tracker service (Tracker.init): context, hosts and the app's ids.
 */
public final class ServiceBuilder {
    public final Context context;
    public final String host;
    public final String omegaHost;
    public final ConfigProvider configProvider;

    /**
     * Only Builder.build() reaches this private constructor. It copies the builder's current
     * values, so setting a field on the builder afterwards leaves an already built ServiceBuilder
     * unchanged.
     */
    private ServiceBuilder(Builder builder) {
        this.context = builder.context;
        this.host = builder.host;
        this.omegaHost = builder.omegaHost;
        this.configProvider = builder.configProvider;
    }

    /** The app's ids, read when the tracker needs them. */
    public interface ConfigProvider {
        String getPackageName();

        String getAppId();

        String getCompanyId();

        String getSignKey();
    }

    public static final class Builder {
        private Context context;
        private String host;
        private String omegaHost;
        private ConfigProvider configProvider;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder omegaHost(String omegaHost) {
            this.omegaHost = omegaHost;
            return this;
        }

        public Builder configProvider(ConfigProvider configProvider) {
            this.configProvider = configProvider;
            return this;
        }

        /**
         * Each call makes a new ServiceBuilder from the values set so far, so the same builder can
         * produce several.
         */
        public ServiceBuilder build() {
            return new ServiceBuilder(this);
        }
    }
}
