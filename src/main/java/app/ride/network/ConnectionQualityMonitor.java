/*
 * Turns observed transfer sizes and durations into a smoothed speed estimate and a published
 * connection quality band. recordTransfer converts each sample to a rate and feeds the shared
 * EwmaEstimator. It then compares the live band from getQuality with the published one in quality.
 * A differing band becomes a pending candidate, which is published only after enough agreeing
 * samples and a move past the hysteresis margin, and then each listener is told. One process-wide
 * instance is reached through getInstance.
 */
package app.ride.network;

import com.facebook.network.connectionclass.ConnectionQuality;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class ConnectionQualityMonitor {

    // Constants
    public static final int BITS_PER_BYTE = 8;
    /**
     * Computed rates below this are dropped before they reach the estimator, so a stalled or
     * negative sample cannot pull the average down.
     */
    public static final long MIN_PLAUSIBLE_BPS = 10L;
    public static final long DEFAULT_WINDOW = 20L;
    public static final double EWMA_ALPHA = 0.05;
    /**
     * These factors widen the published band: with MODERATE published (150 to 550), only estimates
     * above 687.5 or below 120 count as leaving it.
     */
    public static final double UPPER_HYSTERESIS = 1.25;
    public static final double LOWER_HYSTERESIS = 0.8;
    /**
     * Compared with stabilityScore, so a candidate needs a score of at least 5 before it can be
     * published.
     */
    public static final double MIN_STABLE_SAMPLES = 5.0;
    public static final int POOR_THRESHOLD = 150;
    public static final int MODERATE_THRESHOLD = 550;
    public static final int GOOD_THRESHOLD = 2000;

    // Instance fields
    public volatile boolean state;
    /**
     * Shared smoothing state; its estimate starts at -1, which classifySpeed maps to UNKNOWN until
     * the first sample.
     */
    public EwmaEstimator estimator;
    /**
     * The band listeners see, as opposed to getQuality, which classifies the live estimate on each
     * call.
     */
    public AtomicReference<ConnectionQuality> quality;
    /**
     * Candidate band awaiting confirmation; it is null until the first band change, and
     * recordTransfer reads it only while state is true.
     */
    public AtomicReference<ConnectionQuality> pendingQuality;
    public int stabilityScore;

    public interface QualityListener {
        void onQualityChanged(ConnectionQuality quality);
    }

    public ArrayList<QualityListener> listeners;

    private ConnectionQualityMonitor() {
        estimator = new EwmaEstimator(EWMA_ALPHA);
        state = false;
        quality = new AtomicReference(ConnectionQuality.UNKNOWN);
        listeners = new ArrayList();
    }

    /**
     * The holder class is initialized on the first call, so the instance is built lazily under the
     * JVM's class-initialization guarantees.
     */
    public static ConnectionQualityMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized ConnectionQuality getQuality() {
        if (estimator == null) {
            return ConnectionQuality.UNKNOWN;
        } else {
            return classifySpeed(estimator.getEstimate());
        }
    }

    /**
     * Each threshold is an exclusive upper bound: an estimate of 300 is not below 150 but is below
     * 550, giving MODERATE, while the estimator's starting -1 gives UNKNOWN.
     */
    public final ConnectionQuality classifySpeed(double estimate) {
        if (estimate < 0.0) {
            return ConnectionQuality.UNKNOWN;
        } else if (estimate < POOR_THRESHOLD) {
            return ConnectionQuality.POOR;
        } else if (estimate < MODERATE_THRESHOLD) {
            return ConnectionQuality.MODERATE;
        } else if (estimate < GOOD_THRESHOLD) {
            return ConnectionQuality.GOOD;
        } else {
            return ConnectionQuality.EXCELLENT;
        }
    }

    public synchronized double getEstimatedSpeed() {
        return estimator == null ? -1.0 : estimator.getEstimate();
    }

    // The published quality changes only after several samples agree and the estimate leaves the current band.
    public synchronized void recordTransfer(long bytes, long nanos) {
        // A zero duration would divide by zero, so such samples are skipped.
        if (nanos != 0L) {
            // Rate is bytes over nanos times 8: 1,000 bytes in 40 nanos gives 200, which
            // classifies as MODERATE.
            double bps = (double) bytes / (double) nanos * BITS_PER_BYTE;

            if (!(bps < MIN_PLAUSIBLE_BPS)) {

                estimator.update(bps);

                if (state) {

                    stabilityScore++;

                    // A live band that drifts from the candidate drops it; the score of 1 then
                    // keeps the check below from publishing in this same call.
                    if (getQuality() != pendingQuality.get()) {
                        state = false;
                        stabilityScore = 1;
                    }

                    // Publishing also needs the estimate to clear the hysteresis margin around the
                    // published band; while UNKNOWN is published this check always passes.
                    if (stabilityScore >= MIN_STABLE_SAMPLES && isEstimateOutOfBand()) {
                        state = false;
                        stabilityScore = 1;
                        quality.set(pendingQuality.get());
                        notifyListeners();
                    }
                } else if (quality.get() != getQuality()) {
                    state = true;
                    pendingQuality = new AtomicReference(getQuality());
                }
            }
        }
    }

    public void reset() {
        if (estimator != null) {
            estimator.reset();
        }
        quality.set(ConnectionQuality.UNKNOWN);
    }

    /**
     * Bounds come from the published band, so estimates just outside it return false: above the
     * upper edge the estimate must exceed 1.25 times it, below the lower edge it must be under 0.8
     * times it.
     */
    public final boolean isEstimateOutOfBand() {
        if (estimator == null) return false;

        ConnectionQuality current = quality.get();
        double lower = 0.0;
        double upper = 0.0;

        switch (current) {
            case UNKNOWN:
                return true;
            case POOR:
                lower = 0.0;
                upper = POOR_THRESHOLD;
                break;
            case MODERATE:
                lower = POOR_THRESHOLD;
                upper = MODERATE_THRESHOLD;
                break;
            case GOOD:
                lower = MODERATE_THRESHOLD;
                upper = GOOD_THRESHOLD;
                break;
            case EXCELLENT:
                lower = GOOD_THRESHOLD;
                // An effectively unbounded upper edge, so EXCELLENT is left only downward, below
                // 1,600.
                upper = Float.MAX_VALUE;
                break;
            default:
                return true;
        }

        double estimate = estimator.getEstimate();

        if (estimate > upper) {
            return estimate > upper * UPPER_HYSTERESIS;
        }

        if (estimate < lower * LOWER_HYSTERESIS) {
            return true;
        }

        return false;
    }

    public synchronized void removeListener(QualityListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Returns the published band so a new listener can start from the current state without
     * waiting for a change.
     */
    public synchronized ConnectionQuality addListener(QualityListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return quality.get();
    }

    public final void notifyListeners() {
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            listeners.get(i).onQualityChanged(quality.get());
        }
    }

    private static class InstanceHolder {
        static final ConnectionQualityMonitor INSTANCE = new ConnectionQualityMonitor();
    }
}
