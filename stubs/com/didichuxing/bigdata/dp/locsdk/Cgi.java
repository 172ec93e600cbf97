// Stand-in for the location SDK's cell identity (com.didichuxing.bigdata.dp.locsdk.Cgi).
package com.didichuxing.bigdata.dp.locsdk;

public class Cgi {
    public String mcc;
    public String mnc_sid;
    public long lac_nid;
    public long cid_bid;
    /** dBm. */
    public int sig;
    /** 1 GSM, 2 LTE. */
    public int type;
}
