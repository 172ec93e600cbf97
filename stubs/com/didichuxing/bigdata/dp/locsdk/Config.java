// Stand-in for the location SDK's global switch (com.didichuxing.bigdata.dp.locsdk.Config): the SDK's
// checks run unless its host sets disabled.
package com.didichuxing.bigdata.dp.locsdk;

public final class Config {
    public static volatile boolean disabled;

    private Config() {
    }

    public static boolean isDisabled() {
        return disabled;
    }
}
