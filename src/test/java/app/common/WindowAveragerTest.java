/*
 * Checks WindowAverager's static window averages for gyro and accelerometer samples. A call
 * returns true when its sample closes a window, and that window's mean is left in the average
 * array.
 */
package app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WindowAveragerTest {

    @Test
    public void gyroIsAveragedOverEachWindow() {
        // Resetting the shared static time makes the next sample close a window by itself.
        WindowAverager.lastGyroTime = 0;
        assertTrue(WindowAverager.updateGyro(new float[]{9, 9, 9}, 1000));
        assertArrayEquals(new float[]{9, 9, 9}, WindowAverager.gyroAverage, 0);

        assertFalse(WindowAverager.updateGyro(new float[]{1, 2, 3}, 1010));
        assertFalse(WindowAverager.updateGyro(new float[]{2, 4, 6}, 1020));
        // 1040 closes the window of three samples: (1+2+3)/3=2, (2+4+6)/3=4, (3+6+9)/3=6.
        assertTrue(WindowAverager.updateGyro(new float[]{3, 6, 9}, 1040));
        assertArrayEquals(new float[]{2, 4, 6}, WindowAverager.gyroAverage, 1e-6f);

        // A gap over twice the window starts again from the new sample.
        assertTrue(WindowAverager.updateGyro(new float[]{5, 5, 5}, 1200));
        assertArrayEquals(new float[]{5, 5, 5}, WindowAverager.gyroAverage, 0);
        assertFalse(WindowAverager.updateGyro(new float[]{1, 1, 1}, 1210));
    }

    @Test
    public void theAverageIsNotTheCallersReusedSampleBuffer() {
        WindowAverager.lastAccelTime = 0;
        float[] sample = {9, 9, 9};
        assertTrue(WindowAverager.updateAccel(sample, 1000));
        // Changing the caller's array afterwards leaves the average as it was, so the averager
        // keeps its own values.
        sample[0] = sample[1] = sample[2] = 3;
        assertArrayEquals(new float[]{9, 9, 9}, WindowAverager.accelAverage, 0);
    }
}
