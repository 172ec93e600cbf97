// Stand-in for the detection SDK's bank card result (com.didichuxing.alphaonesdk.databean.bankcard): result_flag
// 1 a card, 0 none; complete 1.0 the whole card is seen; ratio the card's share of the frame; quality a score;
// the card's boxes.
package com.didichuxing.alphaonesdk.databean.bankcard;

import com.didichuxing.alphaonesdk.databean.bankcard.bankcardinner.BankcardDetectBean;

public class BankcardResultBean {
    public int result_flag;
    public float complete;
    public float ratio;
    public float quality;
    public BankcardDetectBean[] detection_result;
}
