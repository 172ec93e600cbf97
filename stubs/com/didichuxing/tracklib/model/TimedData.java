// Stand-in for the track library's time-stamped record (com.didichuxing.tracklib.model.TimedData).
package com.didichuxing.tracklib.model;

public interface TimedData {
    /** Milliseconds since the epoch. */
    long getTimeStamp();
}
