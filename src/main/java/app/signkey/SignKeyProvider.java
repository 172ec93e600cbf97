/*
 * Lazily builds one shared SignKey and passes along its phone sign key.
 */
package app.signkey;

import com.didi.sdk.signkylib.SignKey;

public class SignKeyProvider {

    /**
     * Public and static, so any non-null value set here is returned as is.
     */
    public static SignKey signKey;

    public static SignKey getSignKey() {
        if (signKey == null) {
            signKey = new SignKey();
        }
        return signKey;
    }
    
    public String getPhoneSignKey() {
        return getSignKey().getPhoneSignKey();
    }
}
