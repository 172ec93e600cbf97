// Stand-in for the face-verification SDK's host config (faceconfig, obfuscated package): what the host gives.
package faceconfig;

import android.content.Context;

public interface ConfigProvider {
    Context getAppContext();

    boolean isUseFrontCamera();

    String getAppId();
}
