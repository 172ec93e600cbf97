package trace;

import app.map.TraceLogger;

/**
 * The departure (pick-up point) trace log: TraceLogger.log.
 */
public final class DepartureLogger extends TraceLogger {
    private DepartureLogger() {
    }
}
