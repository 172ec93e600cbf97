/*
 * Checks that SpeedGate turns active when an update raises the speed from 1.0 to 1.38 while it is
 * enabled, and turns inactive again once it is disabled.
 */
package navi.route2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import navigation.RouteLocation;

import org.junit.Test;

public class SpeedGateTest {

    @Test
    public void activeWhileEnabledAndMoving() {
        SpeedGate gate = new SpeedGate();
        RouteLocation location = new RouteLocation();
        location.speed = 1.0f;
        gate.updateSpeed(location);
        assertFalse(gate.isActive());

        location.speed = 1.38f;
        gate.updateSpeed(location);
        assertTrue(gate.isActive());
        gate.setEnabled(false);
        assertFalse(gate.isActive());
    }
}
