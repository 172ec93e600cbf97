/*
 * Lets the hybrid page hand the user's choice back to the native activity that hosts it. Each
 * bridge method called from JavaScript packs its result into an Intent, sets it with RESULT_OK and
 * finishes that activity. The two coupon methods share the coupon id and best-combination fields
 * and send them through finishWithResult, while the refresh and deduction methods build their
 * Intent directly.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import app.log.LogUtil;

import org.json.JSONObject;

import jsbridge.HybridMethod;
import jsbridge.HybridCallback;

public class PayHybridModule extends BaseHybridModule {
    private final String TAG = PayHybridModule.class.getSimpleName();
    public static final String HYBRID_MODULE_NAME = "PayHybridModule";
    //所选择的优惠券id
    private String mTicketId;

    //是否选择最佳优惠组合
    private int selectBestCombination = 0;

    public PayHybridModule(HybridableContainer container) {
        super(container);
    }

    @HybridMethod("selectedCoupon")
    public void selectedCoupon(JSONObject jsonObject, HybridCallback callback) {
        // optString and optInt fall back to an empty string and 0 when a key is absent, so a
        // payload without coupon_id reports the same id as a cancel.
        mTicketId = jsonObject.optString("coupon_id");
        selectBestCombination = jsonObject.optInt("select_best_combination");
        finishWithResult();
    }

    @HybridMethod("cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject jsonObject, HybridCallback callback) {
        // Only the id is cleared; the best-combination flag keeps whatever value the field already
        // holds, which is 0 unless selectedCoupon set it earlier.
        mTicketId = "";
        finishWithResult();
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("para_coupons_select", mTicketId);
        data.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, data);
        mHybridContainer.getActivity().finish();
    }

    @HybridMethod("refreshPayInfo")
    public void refreshPayInfo(JSONObject jsonObject, HybridCallback callback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent data = new Intent();
        data.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, data);
        mHybridContainer.getActivity().finish();
    }

    @HybridMethod("selectDeduction")
    public void selectDeduction(JSONObject jsonObject, HybridCallback callback) {
        Intent data = new Intent();
        // The whole payload goes back as one JSON string under a single key, so the receiving side
        // must parse it itself.
        data.putExtra("param_change_dachejin", jsonObject.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, data);
        mHybridContainer.getActivity().finish();
    }
}
