/*
 * Wraps a DNS response byte array in a big-endian ByteBuffer, so callers can jump to fixed offsets
 * with seek and read unsigned 8- and 16-bit fields.
 */
package app.dns;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DnsBuffer {

    public ByteBuffer buffer;

    public DnsBuffer(byte[] data) {
        this.buffer = ByteBuffer.wrap(data);
    }

    // 2个字节
    public int readUnsignedShort() {
        short value = buffer.getShort();
        return value & 0xFFFF;
    }

    // 1个字节
    public int readUnsignedByte() {
        byte value = buffer.get();
        return value & 0xFF;
    }

    /**
     * Moving the position also restores the limit to the full capacity, so reads after a seek can
     * reach the end of the array.
     */
    public void seek(int position) {
        ((Buffer) buffer).position(position);
        ((Buffer) buffer).limit(buffer.capacity());
    }

    public int getPosition() {
        return buffer.position();
    }

}
