/*
 * Holds the current driver's identity and location data, copied from an ITrackerContext by init or
 * update, and mirrors the country code and coordinate into encoded shared preferences. persist
 * writes them under keys built from driverId, and the load and isStored methods read them back
 * under the same keys. Because of that, update must set driverId before any of those methods is
 * called.
 */
package app.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.ExtraData;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;

import util.TrackerUtils;

public class DriverSession {
    public String token = null;
    public String driverId = null;
    public int bizType = -1;
    public String countryCode;
    public String coordinate;
    public int dataSourceType;
    public String extraToken;
    public String prefix = "";

    /**
     * Passes no extra data, so extraToken is left as it was.
     */
    public void init(ITrackerContext context) {
        update(context, null);
    }

    public boolean isCoordinateStored(Context context) {
        boolean exist = false;
        // TextUtils.equals counts two nulls as equal, so with nothing stored and no coordinate
        // this returns true.
        if (TextUtils.equals(coordinate, loadCoordinate(context))) {
            exist = true;
        }
        return exist;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean isCountryStored(Context context) {
        boolean exist = false;
        if (TextUtils.equals(countryCode, loadCountryCode(context))) {
            exist = true;
        }
        return exist;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getToken() {
        return token;
    }

    /**
     * A null context leaves all driver fields unchanged, and a null country or coordinate keeps
     * the previous value instead of clearing it.
     */
    public void update(ITrackerContext context, ExtraData extraData) {
        if (context != null) {
            token = context.getToken();
            driverId = context.getDriverId();
            bizType = context.getBizType();
            dataSourceType = context.getDataSourceType();
            Country country = context.getCountry();
            if (country != null) {
                countryCode = country.getCode();
            }

            GPSCoordinate coordinate = context.getGPSCoordinate();
            if (coordinate != null) {
                this.coordinate = coordinate.getValue();
            }
            // prefix is set only here and never reset, so once a hitchhiking session with bizType
            // 259 sets it to C, later updates keep it.
            if (context.getAppSource() == AppSource.DIDI_HITCHHIKING) {
                if (bizType == Constants.BizTypes.bizTypeHitchhiking) {
                    prefix = "C";
                }
            }
        }

        if (extraData != null) {
            extraToken = extraData.getToken();
        }
    }

    // Driver id with the source prefix, if one was set
    public String getScopedDriverId() {
        if (TextUtils.isEmpty(prefix)) {
            return driverId;
        }
        // Example: prefix C and driverId 123 give C123.
        return prefix + driverId;
    }

    public String getExtraToken() {
        return extraToken;
    }

    public final String loadCoordinate(Context context) {
        SharedPreferences sharedPreferences = TrackerUtils.getPreferences(context);
        // String concatenation turns a null driverId into the text null, so every session without
        // a driver id shares one key.
        String coordinateEncrypted = sharedPreferences.getString(util.KeyEncoder.encode(driverId + Constants.coordinateKey), null);
        return codec.StringCodec.decode(coordinateEncrypted);
    }

    public final String loadCountryCode(Context context) {
        SharedPreferences sharedPreferences = TrackerUtils.getPreferences(context);
        String encrypted = sharedPreferences.getString(util.KeyEncoder.encode(driverId + Constants.driverCountryKey), null);
        return codec.StringCodec.decode(encrypted);
    }

    public void persist(Context context) {
        SharedPreferences.Editor editor = TrackerUtils.editPreferences(context);
        // Empty values are skipped rather than removed, so an earlier stored value stays in place.
        if (!TextUtils.isEmpty(countryCode)) {
            editor.putString(util.KeyEncoder.encode(driverId + Constants.driverCountryKey), codec.StringCodec.encode(countryCode));
        }
        if (!TextUtils.isEmpty(coordinate)) {
            editor.putString(util.KeyEncoder.encode(driverId + Constants.coordinateKey), codec.StringCodec.encode(coordinate));
        }
        // apply writes asynchronously and reports no failure.
        editor.apply();
    }
}
