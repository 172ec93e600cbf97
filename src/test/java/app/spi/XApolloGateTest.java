/*
 * Checks that the same gate answers with the current remote toggle under its SPI name: off while
 * unset, and on once it is set true. Toggles are cleared after each test.
 */
package app.spi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;

public class XApolloGateTest {

    @After
    public void clearToggles() {
        Apollo.clear();
    }

    @Test
    public void answersWithTheRemoteToggle() {
        XApolloGate gate = new XApolloGate();
        assertFalse(gate.isEnabled());
        Apollo.setToggle(XApolloGate.SPI_NAME, true, null);
        assertTrue(gate.isEnabled());
    }
}
