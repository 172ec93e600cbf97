// Stand-in for the city-update service SDK's options (com.didi.sdk.business.api.CityUpdateOptions): what
// the app hands CityUpdateService.init, made with the builder, which keeps none of the values set; the
// injector tells the service the driver's state and gives the provider of its request settings.
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.foundation.protobuf.SourceType;

public final class CityUpdateOptions {
    private CityUpdateOptions() {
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
        public Builder setApplication(Application application) {
            return this;
        }

        public Builder setSourceType(SourceType sourceType) {
            return this;
        }

        public Builder setChannel(String channel) {
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            return this;
        }

        public Builder setAppKey(String appKey) {
            return this;
        }

        public Builder setInjector(Injector injector) {
            return this;
        }

        public CityUpdateOptions build() {
            return new CityUpdateOptions();
        }
    }
}
