package com.didi.sdk.business.api;

/**
 * The app's look: its skin follows the driver's business (skin type 1 is the KF skin).
 */
public final class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    /** Null while no business type is stored. */
    public SkinInfo getSkinInfo() {
        BusinessApiProvider.BusinessInfo business = BusinessApiProvider.getInstance().getBusinessInfo();
        return business == null ? null : new SkinInfo(business.getBusinessType());
    }

    public static final class SkinInfo {
        private final int skinType;

        SkinInfo(int skinType) {
            this.skinType = skinType;
        }

        public int getSkinType() {
            return skinType;
        }
    }
}
