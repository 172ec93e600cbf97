// Stand-in for the eID SDK's client (obfuscated package eid), which reads an identity card over NFC. Not
// rebuilt: no card can be read here, so init always fails with ERROR_UNAVAILABLE.
package eid;

import android.app.Activity;

import callback.InitCallback;

public final class EidClient {
    public static final int ERROR_UNAVAILABLE = -1;

    private EidClient() {
    }

    public static void init(Activity activity, InitCallback callback) {
        callback.onFailed(ERROR_UNAVAILABLE);
    }

    public static void release() {
    }
}
