// Stand-in for the pay SDK's page model (com.kf.universal.pay.biz.model.UniversalViewModel): the
// deduction rows (TotalFeeItem) of the pay page's top area.
package com.kf.universal.pay.biz.model;

public class UniversalViewModel {

    public static class TotalFeeItem {
        public String name;
        public int channelId;
        /** A page that picks the deduction; empty when the row is selected with its checkbox. */
        public String url;
        public int deductionStatus;
        public String brandCouponId;
        public String deductionId;
        public boolean enabled;
        /** 1: selected. */
        public int selectStatus;
    }
}
