// Stand-in for the city-update service SDK's options (com.didi.sdk.business.api.CityUpdateOptions): what
// the app hands CityUpdateService.init, made with the builder; the injector tells the service the
// driver's state and gives the provider of its request settings.
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.foundation.protobuf.SourceType;

public final class CityUpdateOptions {
    public final Application application;
    public final SourceType sourceType;
    public final String channel;
    public final boolean enabled;
    public final String appKey;
    public final Injector injector;

    private CityUpdateOptions(Builder b) {
        application = b.application;
        sourceType = b.sourceType;
        channel = b.channel;
        enabled = b.enabled;
        appKey = b.appKey;
        injector = b.injector;
    }

    public interface Injector {
        boolean isOnline();

        Provider getProvider();

        boolean isServing();

        interface Provider {
            String getApiPath();

            boolean isEnabled();

            String getToken();

            int getMaxRetryCount();

            long getUpdateInterval();
        }
    }

    public static final class Builder {
        private Application application;
        private SourceType sourceType;
        private String channel;
        private boolean enabled;
        private String appKey;
        private Injector injector;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setInjector(Injector injector) {
            this.injector = injector;
            return this;
        }

        public CityUpdateOptions build() {
            return new CityUpdateOptions(this);
        }
    }
}
