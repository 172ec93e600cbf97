/*
 * Counts accelerometer and gyroscope samples in shared static counters and reports them through
 * Omega as received-versus-expected figures, tagged with device model, background state and order
 * state. onAccSample and onGyroSample feed the counters. checkInterruption is called with the
 * current time; it opens a window on its first call and reports once fifteen minutes have passed.
 * reportStall reports the partial window against the elapsed time and clears the window start, and
 * both reports zero the counters afterwards.
 */
package app.sensor;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;

import app.build.DeviceInfo;

import app.common.EventHasher;
import order.OrderState;

public class SensorInterruptionStats {

    public static long lastInterruptionTime = 0;
    public static int accCount = 0;
    public static int gyroCount = 0;
    /**
     * Expected samples per second: reportStall multiplies this by the elapsed milliseconds and
     * divides by 1000, so 100 per second over 30000 ms expects 3000 samples.
     */
    public static long accRate = 1000 / 10;

    public static final long REPORT_INTERVAL_MS = 15 * 60 * 1000; // 15分钟
    public static final String INTERRUPTION_KEY = "pub_sensor_interruption_bt";
    public static final String REGISTER_FAILED_KEY = "pub_sensor_register_failed_bt";

    //15分钟应接收加速度数据的个数
    public static int accExpected = 90000;
    //15分钟应接收陀螺仪数据的个数
    public static int gyroExpected = 90000;

    public static void onAccSample() {
        accCount++;
    }

    public static void onGyroSample() {
        gyroCount++;
    }

    public static void checkInterruption(long now) {
        // A zero start time means no window is open, so the first call only records now and
        // reports nothing.
        if (lastInterruptionTime == 0) {
            lastInterruptionTime = now;
            return;
        }

        if (now - lastInterruptionTime >= REPORT_INTERVAL_MS) {
            // Ratios use the fixed fifteen-minute targets, so 45000 accelerometer samples against
            // 90000 give 0.5.
            float accPercent = (float) accCount / accExpected;
            float gyroPercent = (float) gyroCount / gyroExpected;

            HashMap<String, Object> params = new HashMap<>();
            params.put("android_acc_real_expect", accCount + "," + accExpected);
            params.put("android_gyro_real_expect", gyroCount + "," + gyroExpected);
            params.put("android_acc_real_ratio_expect", String.valueOf(accPercent));
            params.put("android_gyro_real_ratio_expect", String.valueOf(gyroPercent));

            params.put("device_model", DeviceInfo.getDeviceModel());
            //传感器断流时的一些业务参数
            params.put("order_id", OrderState.orderId);
            params.put("is_back_ground", DeviceInfo.isInBackground());
            params.put("driver_state", OrderState.driverState);

            Omega.trackEvent(INTERRUPTION_KEY, params);
            lastInterruptionTime = now;
            resetCounters();
        }
    }

    public static void reportStall() {
        if (lastInterruptionTime == 0) {
            return;
        }

        long expectTime = (System.currentTimeMillis() - lastInterruptionTime);
        // Less than 10 ms elapsed gives zero expected samples (100 * 9 / 1000 = 0), so the method
        // returns without reporting or resetting the counters.
        long expectAccCountInt = accRate * expectTime / 1000;
        if (expectAccCountInt <= 0) {
            return;
        }
        float accPercent = (float) accCount / (float) expectAccCountInt;
        // The gyroscope ratio is measured against the same accelerometer-rate expectation.
        float gyroPercent = (float) gyroCount / (float) expectAccCountInt;

        HashMap<String, Object> params = new HashMap<>();
        params.put("android_acc_real_expect", accCount + "," + expectAccCountInt);
        params.put("android_gyro_real_expect", gyroCount + "," + expectAccCountInt);
        params.put("android_acc_real_ratio_expect", String.valueOf(accPercent));
        params.put("android_gyro_real_ratio_expect", String.valueOf(gyroPercent));

        params.put("device_model", DeviceInfo.getDeviceModel());
        //传感器断流时的一些业务参数
        params.put("order_id", OrderState.orderId);
        params.put("is_back_ground", DeviceInfo.isInBackground());
        params.put("driver_state", OrderState.driverState);

        Omega.trackEvent(INTERRUPTION_KEY, params);
        // Zeroing the start time makes the next checkInterruption open a fresh window instead of
        // measuring from the old one.
        lastInterruptionTime = 0;
        resetCounters();
    }

    public static void resetCounters() {
        accCount = 0;
        gyroCount = 0;
    }

    /**
     * Sends only while EventHasher.isEnabled() is true, whereas the two report methods call Omega
     * directly.
     */
    public static void track(String key, HashMap<String, Object> params) {
        if (EventHasher.isEnabled()) {
            Omega.trackEvent(key, params);
        }
    }
}
