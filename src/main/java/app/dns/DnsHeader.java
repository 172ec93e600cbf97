/*
 * Builds the fixed 12-byte DNS header: a random transaction id, a flags word set bit by bit, and
 * four 16-bit record counts, all written big-endian by toBytes. The constructor runs reset, so
 * each new header starts with zero flags, zero counts and a fresh id.
 */
package app.dns;

import java.security.SecureRandom;
import java.util.Random;

public class DnsHeader {
    public short transactionId;
    public short[] records;
    public short flags;
    public static Random random = new SecureRandom();

    public DnsHeader() {
        reset();
    }

    public final void reset() {
        records = new short[4];
        flags = 0;
        // nextInt(32767) yields 0 to 32766, so the top bit of the id is never set.
        transactionId = (short) random.nextInt(32767);
    }

    public void setFlag(int flag) {
        flags = setBit(flags, flag, true);
    }

    public byte[] toBytes() {
        byte[] bytes = new byte[12];
        int pos = 0;
        // id
        bytes[pos++] = (byte) (transactionId >> 8);
        bytes[pos++] = (byte) transactionId;
        // flag
        bytes[pos++] = (byte) (flags >> 8);
        bytes[pos++] = (byte) flags;
        // record
        for (int i = 0; i < 4; i++) {
            bytes[pos++] = (byte) (records[i] >> 8);
            bytes[pos++] = (byte) records[i];
        }
        return bytes;
    }

    /**
     * Bit indexes count from the most significant bit: index 0 is 0x8000 and 15 is 0x0001, so
     * setBit(0, 7, true) returns 0x0100.
     */
    public static short setBit(short value, int bit, boolean b) {
        //[0, 15]->[1, 16]
        bit++;
        //value: 1001 0011 0100 0101
        int flag = 1 << 16 - bit;
        // 0001 0000 0000 0000
        if (b) {
            //value | flag:1001 0011 0100 0101 | 0001 0000 0000 0000 = 1001 0011 0100 0101
            return (short) (value | flag);
        } else {
            //value & ~flag：1001 0011 0100 0101 & ~0001 0000 0000 0000 = 1001 0011 0100 0101 & 1110 1111 1111 1111 = 1000 0011 0100 0101
            return (short) (value & ~flag);
        }
    }

    /**
     * 设置头部中各类记录的数量
     */
    public void setRecord(short index, short value) {
        // The index must be 0 to 3, in the order of the header's four counts; any other index
        // throws.
        records[index] = value;
    }
}
