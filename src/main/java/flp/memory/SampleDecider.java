package flp.memory;

import java.util.Random;

/**
 * Sampling decider for upload control.
 */
public class SampleDecider {
    public static final Random random = new Random();

    public SampleDecider() {
    }

    /**
     * Return true if the sampled request is hit.
     *
     * @param sampleRate sample ratio, range [0,1000]
     * @return true if hit, otherwise false
     */
    public static boolean isHit(int sampleRate) {
        // Rates at or above 1000 always hit, and rates at or below 0 never do.
        if (sampleRate >= 1000) {
            return true;
        } else if (sampleRate <= 0) {
            return false;
        } else {
            // nextInt(1000) yields 0..999, so rate 250 hits about 25% of calls.
            return random.nextInt(1000) < sampleRate;
        }
    }
}
