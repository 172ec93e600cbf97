package app.location;

import android.location.Location;

import com.didi.flp.data_structure.NetLocation;

import java.util.List;

/**
 * 待融合的定位源接口
 */
public abstract class LocationSource {

    /**
     * Source id 0. Sources are passed as long to onLocation and onNetLocations, but
     * NetLocationCallback.onError takes an int.
     */
    public static final int SOURCE_NONE = 0;

    /**
     * 位置回调
     */
    public interface LocationSourceCallback{

        /**
         * 回调定位结果
         *
         * @param source 定位源
         * @param location 定位结果
         */
        void onLocation(long source, Location location);

        /**
         * 指定网络定位结果回调
         *
         * @param netLocationCallback netLocationCallback
         */
        void setNetLocationCallback(NetLocationCallback netLocationCallback);
    }

    /**
     * 位置回调
     */
    public interface NetLocationCallback {
        /**
         * 回调网络定位
         *
         * @param source 定位源
         * @param locationList 定位结果
         */
        void onNetLocations(long source, List<NetLocation> locationList);

        /**
         * error
         * @param source source
         */
        void onError(int source);
    }
    /**
     * 设置回调
     *
     * @param locationCallback locationCallback
     */
    public abstract void setCallback(LocationSourceCallback locationCallback);
}
