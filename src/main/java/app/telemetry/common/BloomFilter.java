/*
 * Probabilistic string-membership test, shared through the single instance from getInstance. load
 * must run before add or mightContain is useful: it unpacks the bytes into bits, most significant
 * bit first, and builds one HashFunction per seed over size. add sets the bit each function picks
 * for a string, and mightContain answers true only when all of them are set. All three synchronize
 * on the instance; initialized is set by load and cleared by disable.
 */
package app.telemetry.common;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class BloomFilter {
    public volatile BitSet bits = null;

    public final int[] seeds = new int[]{
            11, 61, 113
    };

    public HashFunction[] hashFunctions = new HashFunction[seeds.length];

    public AtomicBoolean initialized = new AtomicBoolean(false);

    public static BloomFilter instance;

    public static synchronized BloomFilter getInstance() {
        if (instance == null) {
            instance = new BloomFilter();
        }
        return instance;
    }

    public synchronized boolean mightContain(String street) {
        boolean ret = false;
        // BitSet.length() is zero when no bit is set, so an all-zero filter matches nothing.
        if (street == null || street.length() == 0 || bits == null || bits.length() == 0) {
            return ret;
        }

        // Any failure, such as a size of zero making hash divide by zero, yields false.
        try {
            boolean nonExist = false;
            for (HashFunction func : hashFunctions) {
                int bit = func.hash(street);
                nonExist |= !this.bits.get(bit);
            }

            ret = !nonExist;
        } catch (Throwable t) {
            // do nothing;
        }

        return ret;
    }

    public synchronized void add(String value) {
        if (value == null || value.length() == 0 || bits == null) {
            return;
        }
        for (HashFunction hashFunction : hashFunctions) {
            int bit = hashFunction.hash(value);
            bits.set(bit, true);
        }
    }

    public synchronized void load(byte[] data, int size) {
        bits = new BitSet(size);
        int index = 0;
        // Each byte yields eight bits, so 0xA0 sets indexes 0 and 2; bits past size are stored but
        // never picked by a hash.
        for (int i = 0; i < data.length; i++) {
            // read bits from the most significant one down
            for (int j = 7; j >= 0; j--) {
                int status = ((data[i] & (1 << j)) >> j);
                bits.set(index++, status == 1);
            }
        }

        for (int i = 0; i < seeds.length; i++) {
            hashFunctions[i] = new HashFunction(size, seeds[i]);
        }

        initialized.set(true);
    }

    public void disable() {
        initialized.set(false);
    }

    public boolean isInitialized() {
        return initialized.get();
    }


    public class HashFunction {
        public int size;
        public int seed;

        public HashFunction(int size, int seed) {
            this.size = size;
            this.seed = seed;
        }

        public int hash(String value) {
            int ret = 1;
            int l = value.length();
            for (int i = 0; i < l; i++) {
                // Reducing each step keeps ret below seed times size; for size 100 and seed 11,
                // "ab" gives 108 then 8, then 186 then 86.
                ret = seed * ret + value.charAt(i);
                ret %= size;
            }
            return Math.abs(ret) % size;
        }
    }
}
