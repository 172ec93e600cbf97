/*
 * Times the stages of map startup and reports each stage at most once to a listener. setStartTime
 * supplies the origin for the init stage. Marking STEP_INIT records the moment that every later
 * stage is measured from, so later stages are dropped until init has been marked. reportedSteps
 * holds the steps already handled, and reset() clears it so a new cycle can report again.
 */
package app.map;

import android.text.TextUtils;

import java.util.BitSet;

public class MapRenderTimer {
    public static final String initKey = "key_map_init";
    public static final String startFillKey = "key_map_start_fill";
    public static final String firstTileRenderingKey = "key_map_first_tile_rending";
    public static final String pinShowKey = "key_map_pin_show";
    public static final String keyMapMylocationShow = "key_map_mylocation_show";

    public static final int STEP_INIT = 0x1;
    public static final int STEP_FIRST_TILE = 0x2;
    public static final int STEP_MYLOCATION_SHOW = 0x3;
    public static final int STEP_START_FILL = 0x4;
    public static final int STEP_PIN_SHOW = 0x5;

    public static MapRenderTimer instance;

    public long startTime = -1L;

    public long lastStepTime = -1L;

    public BitSet reportedSteps = new BitSet(8);

    public StepListener listener;

    public static MapRenderTimer getInstance() {
        if (instance == null) {
            instance = new MapRenderTimer();
        }
        return instance;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void markStep(int step) {
        // With no listener set, the step is left unmarked, so it can still be reported once a
        // listener arrives.
        if (reportedSteps.get(step) || listener == null) {
            return;
        }
        // Marking happens before the init check below, so a later step seen before STEP_INIT stays
        // marked and unreported until reset().
        reportedSteps.set(step);

        String key = "";
        long baseTime = 0L;

        switch (step) {
            case STEP_INIT:
                // Later steps all measure from this init moment, not from each other: with start
                // 1000 and init at 1300 the report is 300, and a first tile at 1800 reports 500.
                lastStepTime = System.currentTimeMillis();
                baseTime = startTime;
                key = initKey;
                break;
            case STEP_FIRST_TILE:
                if (lastStepTime == -1L) {
                    return;
                }
                baseTime = lastStepTime;
                key = firstTileRenderingKey;
                break;
            case STEP_MYLOCATION_SHOW:
                if (lastStepTime == -1L) {
                    return;
                }
                baseTime = lastStepTime;
                key = keyMapMylocationShow;
                break;
            case STEP_START_FILL:
                if (lastStepTime == -1L) {
                    return;
                }
                baseTime = lastStepTime;
                key = startFillKey;
                break;
            case STEP_PIN_SHOW:
                if (lastStepTime == -1L) {
                    return;
                }
                baseTime = lastStepTime;
                key = pinShowKey;
                break;
        }

        // An unknown step value leaves the key empty, so nothing is reported, though its bit stays
        // set.
        if (!TextUtils.isEmpty(key)) {
            listener.onStepReported(step, key, System.currentTimeMillis() - baseTime);
        }
    }


    /**
     * Only the marks are cleared; startTime and lastStepTime keep their values, so later stages
     * are not dropped in the next cycle.
     */
    public void reset() {
        reportedSteps.clear();
    }


    public void setListener(StepListener listener) {
        this.listener = listener;
    }

    public interface StepListener {
        void onStepReported(int step, String key, long costTime);
    }
}
