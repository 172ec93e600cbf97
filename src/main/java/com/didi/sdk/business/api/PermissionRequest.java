package com.didi.sdk.business.api;

/**
 * A request for Android permissions and the callback that hears the answer.
 */
public interface PermissionRequest {

    /** The permissions asked for together, under one request code. */
    final class Permission {
        public final int requestCode;
        public final String[] string;

        public Permission(int requestCode, String... string) {
            this.requestCode = requestCode;
            this.string = string;
        }
    }

    interface Callback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);
    }
}
