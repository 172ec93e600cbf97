/*
 * isActive is true while enabled and the last speed passed to updateSpeed was at least 1.38 m/s;
 * both flags start true, so isActive is true before any update.
 */
package navi.route2;

import navigation.RouteLocation;

public final class SpeedGate {
    public boolean enabled = true;
    public boolean speedOk = true;

    private static final float THRESHOLD_MPS = 1.38f;

    public void updateSpeed(RouteLocation location) {
        speedOk = location.speed >= THRESHOLD_MPS;
    }

    public boolean isActive() {
        return enabled && speedOk;
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }
}
