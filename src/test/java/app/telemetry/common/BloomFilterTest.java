/*
 * Checks the Bloom filter. An empty filter finds nothing, a loaded bit array answers for the
 * values whose hash bits are set, and a value that is added is found afterwards.
 */
package app.telemetry.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BloomFilterTest {

    @Test
    public void loadedAndAddedValuesAreFound() {
        BloomFilter filter = new BloomFilter();
        assertFalse(filter.mightContain("Main Street"));

        // Bits at the three hashes of "ab" for size 100: 86 (seed 11), 36 (seed 61), 28 (seed 113).
        byte[] data = new byte[13];
        for (int bit : new int[]{86, 36, 28}) {
            // Bits are stored most significant first within each byte, so bit 86 sets mask 0x02 in
            // byte 10; 13 bytes give 104 bits, enough for size 100.
            data[bit / 8] |= (byte) (0x80 >> (bit % 8));
        }
        filter.load(data, 100);
        assertTrue(filter.isInitialized());
        assertTrue(filter.mightContain("ab"));
        assertFalse(filter.mightContain("Main Street"));

        filter.add("Main Street");
        assertTrue(filter.mightContain("Main Street"));
        assertFalse(filter.mightContain(""));
    }
}
