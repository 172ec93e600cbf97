// Stand-in for the detection SDK's frame result (com.didichuxing.alphaonesdk.databean.DetectResultBean): what
// the detector found in one camera frame (the bank card part).
package com.didichuxing.alphaonesdk.databean;

import com.didichuxing.alphaonesdk.databean.bankcard.BankcardResultBean;

public class DetectResultBean {
    public BankcardResultBean bankcardResultBean;
}
