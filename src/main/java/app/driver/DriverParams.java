/*
 * Holds the request parameters for a driver route call as public mutable fields, filled by one of
 * three constructors and changed through setters. The two full constructors store each value they
 * are given and convert the driver source type into the route API's SourceType through
 * toSourceType. The no-argument constructor fills the string fields with empty strings instead.
 * Getters read the fields back, and toString renders most of them as one line.
 */
package app.driver;

import com.didi.hawiinav.v2.pb.order_route_api_proto.SourceType;
import com.didi.navi.outer.json.DriverRouteParamReq;

public class DriverParams {

    public String ticket;
    public String callerTag;
    public String userId;
    public String didiVersion;
    public String cityId;
    public int bizType;
    public int source;
    public String dispatchId;
    public String dispatchType;
    public String remark;
    /**
     * Only the two full constructors set this, through toSourceType, and no setter exists, so it
     * stays null after the no-argument constructor.
     */
    public SourceType sourceType;

    /** Always returns an empty string. */
    public String getEmptyValue() {
        return "";
    }

    /**
     * Stores the token argument in callerTag and sets remark to an empty string, since this
     * overload takes no remark. The driver source type is converted at once, so passing null
     * throws NullPointerException inside toSourceType.
     */
    public DriverParams(String ticket, String token, String userId, String didiVersion, String cityId,
            int bizType, int source, String dispatchId, String dispatchType, DriverRouteParamReq.DriverSourceType driverSourceType) {
        this.remark = "";
        this.ticket = ticket;
        this.callerTag = token;
        this.userId = userId;
        this.didiVersion = didiVersion;
        this.cityId = cityId;
        this.bizType = bizType;
        this.source = source;
        this.dispatchId = dispatchId;
        this.dispatchType = dispatchType;
        this.sourceType = toSourceType(driverSourceType);

    }

    /**
     * Works like the other full constructor but takes callerTag and remark directly, storing each
     * argument unchanged.
     */
    public DriverParams(String ticket, String callerTag, String userId, String didiVersion, String cityId,
                        int bizType, int source, String dispatchId, String dispatchType, String remark, DriverRouteParamReq.DriverSourceType driverSourceType) {
        this.ticket = ticket;
        this.callerTag = callerTag;
        this.userId = userId;
        this.didiVersion = didiVersion;
        this.cityId = cityId;
        this.bizType = bizType;
        this.source = source;
        this.dispatchId = dispatchId;
        this.dispatchType = dispatchType;
        this.remark = remark;
        this.sourceType = toSourceType(driverSourceType);
    }

    /**
     * Leaves source at its default 0 and sourceType null, because neither is assigned here, while
     * every other field gets an empty string or 0.
     */
    public DriverParams() {
        this.ticket = "";
        this.callerTag = "";
        this.userId = "";
        this.didiVersion = "";
        this.cityId = "";
        this.bizType = 0;
        this.dispatchId = "";
        this.dispatchType = "";
        this.remark = "";
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setCallerTag(String callerTag) {
        this.callerTag = callerTag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDidiVersion(String didiVersion) {
        this.didiVersion = didiVersion;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTicket() {
        return ticket;
    }

    public String getUserId() {
        return userId;
    }

    public String getDidiVersion() {
        return didiVersion;
    }

    public String getCityId() {
        return cityId;
    }

    public int getBizType() {
        return bizType;
    }

    public int getSource() {
        return source;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public String getDispatchType() {
        return dispatchType;
    }

    public String getRemark() {
        return remark;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    @Override
    public String toString() {
        // Lists every field except callerTag and remark; dispatchType is printed without quotes,
        // unlike the other strings.
        return "DriverParams{" +
                "ticket='" + ticket + '\'' +
                ", userId='" + userId + '\'' +
                ", didiVersion='" + didiVersion + '\'' +
                ", cityId='" + cityId + '\'' +
                ", bizType=" + bizType +
                ", source=" + source +
                ", dispatchId='" + dispatchId + '\'' +
                ", dispatchType=" + dispatchType +
                ", sourceType=" + sourceType +
                '}';
    }

    /** Maps the driver source type code to the route API's source type. */
    public static SourceType toSourceType(DriverRouteParamReq.DriverSourceType driverSourceType) {
        // Switches on the int from driverSourceType.thirtythreeoasgb(), where 0 to 4 each pick a
        // named SourceType: for example, 2 gives SourceTypeHonghu and 4 gives SouceTypeKeQi. A
        // null argument throws NullPointerException here.
        switch (driverSourceType.thirtythreeoasgb()) {
            case 0:
                return SourceType.SourceTypeDefault;
            case 1:
                return SourceType.SourceTypeHxz;
            case 2:
                return SourceType.SourceTypeHonghu;
            case 3:
                return SourceType.SourceTypeTripcloud;
            case 4:
                return SourceType.SouceTypeKeQi;
            // Any code outside 0 to 4, such as 5 or -1, falls back to SourceTypeDefault, the same
            // result as 0.
            default:
                return SourceType.SourceTypeDefault;
        }
    }
}
