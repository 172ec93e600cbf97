// Stand-in for the safety SDK's camera facts (com.didi.safety.onesdk.callback.OneSdkCameraInfo): a name.
package com.didi.safety.onesdk.callback;

public class OneSdkCameraInfo {
}
