/*
 * Checks SampleDecider.isHit against a rate out of 1000: 1000 hits, 0 misses, and 250 must hit
 * between 4500 and 5500 of 20000 draws, about a quarter.
 */
package flp.memory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SampleDeciderTest {

    @Test
    public void hitsInProportionToTheRate() {
        assertTrue(SampleDecider.isHit(1000));
        assertFalse(SampleDecider.isHit(0));
        int hits = 0;
        for (int i = 0; i < 20000; i++) {
            if (SampleDecider.isHit(250)) {
                hits++;
            }
        }
        assertTrue("hits " + hits, hits > 4500 && hits < 5500);
    }
}
