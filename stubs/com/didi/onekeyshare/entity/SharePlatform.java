// Stand-in for the share SDK's platforms (com.didi.onekeyshare.entity.SharePlatform): the system share sheet and
// the unknown platform; thirtythreeoasgb() (obfuscated) gives the platform's name (a string resource).
package com.didi.onekeyshare.entity;

import com.peltelin.driver.R;

public enum SharePlatform {
    SYSTEM(R.string.share_platform_system),
    UNKNOWN(R.string.share_platform_unknown);

    private final int nameRes;

    SharePlatform(int nameRes) {
        this.nameRes = nameRes;
    }

    public int thirtythreeoasgb() {
        return nameRes;
    }
}
