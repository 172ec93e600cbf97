package app.location;

import android.location.Location;

import com.didi.flp.data_structure.FLPLocation;
import com.didichuxing.bigdata.dp.locsdk.common.DLocation;

/**
 * LocationListener
 */
public interface FlpLocationListener {
    /**
     * 定位成功，返回定位结果
     *
     * @param location 定位结果
     */
    default void onLocationChanged(Location location) {

    }

    /**
     * 定位成功，返回定位结果
     *
     * @param location 定位结果
     */
    default void onDLocation(DLocation location) {

    }

    /**
     * 定位成功，返回定位结果
     *
     * @param location 定位结果
     */
    void onFlpLocation(FLPLocation location);

    /**
     * 定位状态结果
     *
     * @param status 定位状态
     */
    void onStatusChanged(int status);
}
