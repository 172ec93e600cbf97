/*
 * Plain holder of the driver's fields. setDriverInfo overwrites all six at once, and each field
 * stays public so it can also be set alone.
 */
package settingparam;

/**
 * What the map settings know of the driver.
 */
public class MapSettingParam {
    public String driverId;
    public int driverType;
    public String phone;
    public String token;
    public int status;
    public String version;

    public void setDriverInfo(String driverId, int driverType, String phone, String token, int status, String version) {
        this.driverId = driverId;
        this.driverType = driverType;
        this.phone = phone;
        this.token = token;
        this.status = status;
        this.version = version;
    }
}
