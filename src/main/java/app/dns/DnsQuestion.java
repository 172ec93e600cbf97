/*
 * Serializes the 4-byte question tail that follows the encoded name: qtype, then qclass, each as
 * two big-endian bytes.
 */
package app.dns;

public class DnsQuestion {
    public short qtype;
    public short qclass;

    public DnsQuestion(short qtype, short qclass) {
        this.qtype = qtype;
        this.qclass = qclass;
    }

    public byte[] toBytes() {
        return new byte[]{
                (byte) (qtype >> 8),
                (byte) qtype,
                (byte) (qclass >> 8),
                (byte) qclass
        };
    }

}
