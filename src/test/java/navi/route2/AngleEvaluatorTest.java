/*
 * Checks that AngleEvaluator interpolates headings halfway by the shorter turn, crossing 0 where
 * needed.
 */
package navi.route2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AngleEvaluatorTest {

    @Test
    public void turnsTheShorterWay() {
        AngleEvaluator evaluator = AngleEvaluator.instance;
        assertEquals(50f, evaluator.evaluate(0.5f, 0, 100), 1e-4);
        // 350 to 10 crosses 0 over 20 degrees, so halfway is 0, not 180.
        assertEquals(0f, evaluator.evaluate(0.5f, 350, 10), 1e-4);
        // 10 to 340 turns back through 0; Java % keeps the sign.
        assertEquals(-5f, evaluator.evaluate(0.5f, 10, 340), 1e-4);
    }
}
