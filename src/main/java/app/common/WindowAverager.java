/*
 * Turns gyroscope and accelerometer readings into averages over short time windows, with one
 * independent window per sensor. All window state is held in static fields, so every caller shares
 * one window per sensor, and nothing is synchronized. Each update returns true when the matching
 * average array holds a new value to read, and false while samples are still being collected.
 */
package app.common;

public class WindowAverager {
    public static final double stepTolerance = 0.1;
    public static float[] gyroAverage = {0.0f, 0.0f, 0.0f};
    public static float[] accelAverage = {0.0f, 0.0f, 0.0f};
    public static float[] gyroSum = {0.0f, 0.0f, 0.0f};
    public static float[] accelSum = {0.0f, 0.0f, 0.0f};
    /**
     * Set to 0.04 s. With the 0.9 and 2.0 factors, an average is produced once 0.036 to 0.08 s
     * have passed since the window started.
     */
    public static double windowSeconds = 0.04;
    public static int gyroCount = 0;
    public static int accelCount = 0;
    public static double lastGyroTime = 0.0;
    public static double lastAccelTime = 0.0;
    public static double gyroMaxGap = 1.0;
    public static double accelMaxGap = 1.0;

    public static boolean updateGyro(float[] gyro, long nowMs) {
        double nowSec = nowMs / 1000.0;

        // If no previous data or too big gap, reset
        if (lastGyroTime < 0.001 || Math.abs(nowSec - lastGyroTime) > gyroMaxGap) {
            // Cloned so that later writes into gyroAverage's elements never change the caller's
            // array.
            gyroAverage = gyro.clone();
            lastGyroTime = nowSec;
            gyroSum[0] = gyroSum[1] = gyroSum[2] = 0.0f;
            gyroCount = 0;
            return true;
        }

        // This can be negative, down to -1 s, when time goes backwards, and such a sample falls
        // into the collecting branch below.
        double deltaSec = nowSec - lastGyroTime;
        // Accumulate within the window
        if (deltaSec < windowSeconds * 0.9) {
            gyroSum[0] += gyro[0];
            gyroSum[1] += gyro[1];
            gyroSum[2] += gyro[2];
            gyroCount++;
            return false;
        }

        // Reached window, compute average
        if (deltaSec >= windowSeconds * 0.9 && deltaSec <= windowSeconds * 2.0) {
            gyroSum[0] += gyro[0];
            gyroSum[1] += gyro[1];
            gyroSum[2] += gyro[2];
            gyroCount++;
            // gyroCount is at least 1 here. Example: reset at t=1.000 s, then samples at 1.010,
            // 1.020 and 1.030 are collected (count 3), and at 1.040 the count becomes 4 and each
            // axis is the sum divided by 4. The sample that caused the reset is not part of that
            // sum.
            gyroAverage[0] = gyroSum[0] / gyroCount;
            gyroAverage[1] = gyroSum[1] / gyroCount;
            gyroAverage[2] = gyroSum[2] / gyroCount;
            // Reset window
            gyroSum[0] = gyroSum[1] = gyroSum[2] = 0.0f;
            gyroCount = 0;
            // The next window starts at this sample's time, not at the previous start plus
            // windowSeconds, so timing drift does not build up.
            lastGyroTime = nowSec;
            return true;
        }

        // Gap longer than twice the window, hard reset
        gyroAverage = gyro.clone();
        lastGyroTime = nowSec;
        gyroSum[0] = gyroSum[1] = gyroSum[2] = 0.0f;
        gyroCount = 0;
        return true;
    }

    /**
     * Runs the same window logic as updateGyro, but on separate accelerometer state and with
     * accelMaxGap.
     */
    public static boolean updateAccel(float[] accel, long nowMs) {
        double nowSec = nowMs / 1000.0;

        // If no previous data or too big gap, reset
        if (lastAccelTime < 0.001 || Math.abs(nowSec - lastAccelTime) > accelMaxGap) {
            accelAverage = accel.clone();
            lastAccelTime = nowSec;
            accelSum[0] = accelSum[1] = accelSum[2] = 0.0f;
            accelCount = 0;
            return true;
        }

        double deltaSec = nowSec - lastAccelTime;
        // Accumulate within the window
        if (deltaSec < windowSeconds * 0.9) {
            accelSum[0] += accel[0];
            accelSum[1] += accel[1];
            accelSum[2] += accel[2];
            accelCount++;
            return false;
        }

        // Reached window, compute average
        if (deltaSec >= windowSeconds * 0.9 && deltaSec <= windowSeconds * 2.0) {
            accelSum[0] += accel[0];
            accelSum[1] += accel[1];
            accelSum[2] += accel[2];
            accelCount++;
            // accelCount is at least 1 here because it was just incremented, so the division is
            // always by a positive count.
            accelAverage[0] = accelSum[0] / accelCount;
            accelAverage[1] = accelSum[1] / accelCount;
            accelAverage[2] = accelSum[2] / accelCount;
            // Reset window
            accelSum[0] = accelSum[1] = accelSum[2] = 0.0f;
            accelCount = 0;
            lastAccelTime = nowSec;
            return true;
        }

        // Gap longer than twice the window, hard reset
        accelAverage = accel.clone();
        lastAccelTime = nowSec;
        accelSum[0] = accelSum[1] = accelSum[2] = 0.0f;
        accelCount = 0;
        return true;
    }
}
