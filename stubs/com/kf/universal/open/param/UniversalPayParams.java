// Stand-in for the pay SDK's entry parameters (com.kf.universal.open.param.UniversalPayParams): the order
// and business that a pay page is opened for.
package com.kf.universal.open.param;

public class UniversalPayParams {
    public String oid;
    public int bid;
    public String accessKeyId;
    public String outToken;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
