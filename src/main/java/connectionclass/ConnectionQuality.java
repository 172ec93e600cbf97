package connectionclass;

/**
 * Connection speed classes, from no estimate yet to the fastest.
 */
public enum ConnectionQuality {
    UNKNOWN, POOR, MODERATE, GOOD, EXCELLENT
}
