/*
 * Caller identity, language and map SDK type, copied into each POI request.
 */
package com.didi.loc.business.locatepoi;

public class PoiRequestParams {
    public String phoneNum;
    public String lang;
    public String passengerId;
    public String mapSdkType;
    public String token;
}
