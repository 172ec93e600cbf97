/*
 * Holds the process-wide user-info provider: a static initializer swaps the empty default for an
 * implementation found through ServiceRegistry, and getProvider returns whichever one ended up
 * stored.
 */
package com.didichuxing.bigdata.dp.locsdk.spi;

import service.ServiceRegistry;

public class UserInfoProvider {

    //默认空实现
    public static IUserInfoProvider provider = new EmptyProvider();

    public static final class EmptyProvider implements IUserInfoProvider {

        private EmptyProvider() {
        }

        @Override
        public String getPhone() {
            return "";
        }

        @Override
        public String getToken() {
            return "";
        }

        @Override
        public String getUid() {
            return "";
        }

        @Override
        public String getSessionId() {
            return "";
        }
    }

    static {
        try {
            final Iterable<IUserInfoProvider> providers = ServiceRegistry.load(IUserInfoProvider.class);
            // Each non-null entry overwrites the previous one, so with several implementations the
            // last one iterated wins, and with none the empty provider stays; any exception is
            // swallowed, keeping whatever was set so far.
            for (IUserInfoProvider p : providers) {
                if (p != null) {
                    provider = p;
                }
            }
        } catch (Exception e) {
            //ignore
        }
    }

    public static IUserInfoProvider getProvider() {
        return provider;
    }
}
