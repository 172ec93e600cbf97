package app.ride.network;

public class EwmaEstimator {
    public double estimate = -1.0;
    public int sampleCount;
    public final double alpha;
    public final int warmupSamples;

    /**
     * Alpha 0 makes warm-up never end; otherwise ceil(1/alpha), so 0.05 gives 20 samples.
     */
    public EwmaEstimator(double alpha) {
        this.alpha = alpha;
        if (alpha == 0.0) {
            warmupSamples = Integer.MAX_VALUE;
        } else {
            warmupSamples = (int) Math.ceil(1.0 / alpha);
        }
    }

    public void reset() {
        estimate = -1.0;
        sampleCount = 0;
    }

    // Geometric moving average; during warm-up the new sample gets a larger weight.
    public void update(double bitsPerSecond) {
        double estimateWeight = 1.0 - alpha;
        int i = sampleCount;
        if (i > warmupSamples) {
            // Averages in log space, so estimate and samples must be positive.
            estimate = Math.exp(estimateWeight * Math.log(estimate) + alpha * Math.log(bitsPerSecond));
        } else if (i > 0) {
            // Warm-up weighting: at i=1 with alpha 0.05, warmupWeight is 0.475, so the new sample
            // weighs 0.525.
            double warmupWeight = estimateWeight * i / (i + 1.0);
            estimate = Math.exp(warmupWeight * Math.log(estimate) + (1.0 - warmupWeight) * Math.log(bitsPerSecond));
        } else {
            estimate = bitsPerSecond;
        }
        sampleCount++;
    }

    public double getEstimate() {
        return estimate;
    }
}
