/*
 * Measures wall-clock durations between start and stop, keeping a running total, a count and an
 * integer average, and logs each measurement.
 */
package app.metrics;

import com.didi.sdk.logging.LoggerFactory;
import logger.Logger;

public final class TimeStat {

    public long startTime;
    public long totalTime;
    public long avgTime;
    public long operationCount;
    public String name;

    public final boolean enabled;
    public final Logger logger;

    public TimeStat(String name) {
        enabled = true;
        logger = LoggerFactory.getLogger("TimeStat");
        this.name = name;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public long getAvgTime() {
        return avgTime;
    }

    /**
     * Example: runs of 40 and 65 ms give total 105, count 2 and avg 52 by integer division;
     * calling stop without start measures from time 0.
     */
    public long stop() {
        long currTime = System.currentTimeMillis();
        long processTime = currTime - startTime;

        totalTime += processTime;
        operationCount++;
        avgTime = totalTime / operationCount;

        logger.d(name + ": total operation: " + operationCount + ", process time: "
                + processTime + "ms, avg time: " + avgTime + "ms");

        return processTime;
    }

}
