// Stand-in for the pay SDK's sign-guide item (com.kf.universal.pay.sdk.method.model.SignGuideModel): a name.
package com.kf.universal.pay.sdk.method.model;

public class SignGuideModel {
}
