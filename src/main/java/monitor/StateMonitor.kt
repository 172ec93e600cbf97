package monitor

/**
 * The driver's state monitor.
 */
class StateMonitor {

    /** Decides whether the driver's state counts as an emergency. */
    abstract class Callback {
        abstract fun isEmergencyType(isEmergencyType: Boolean): Boolean
    }
}
