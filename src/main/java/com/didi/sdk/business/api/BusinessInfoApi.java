package com.didi.sdk.business.api;

/**
 * The driver's business as text: the stored business type (BusinessApiProvider), null while none is stored.
 */
public final class BusinessInfoApi {
    private static final BusinessInfoApi INSTANCE = new BusinessInfoApi();

    private BusinessInfoApi() {
    }

    public static BusinessInfoApi getInstance() {
        return INSTANCE;
    }

    public String getInfo() {
        BusinessApiProvider.BusinessInfo info = BusinessApiProvider.getInstance().getBusinessInfo();
        return info == null ? null : String.valueOf(info.getBusinessType());
    }
}
