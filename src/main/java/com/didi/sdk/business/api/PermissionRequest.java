package com.didi.sdk.business.api;

/**
 * A request for Android permissions and the callback that hears the answer.
 */
public interface PermissionRequest {

    /** The permissions asked for together, under one request code. */
    final class Permission {
        public final int requestCode;
        public final String[] permissions;

        public Permission(int requestCode, String... permissions) {
            this.requestCode = requestCode;
            this.permissions = permissions;
        }
    }

    interface Callback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);
    }
}
