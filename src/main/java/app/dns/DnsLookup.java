/*
 * Sends one DNS query of type 5 for host over UDP to port 53 of server, then stores the first
 * answer's domain name in result as dotted text. buildQuery joins the header, the label-encoded
 * name and the question tail. query sends that message, checks the reply and reads the answer at
 * offsets computed from the host length, and setResult turns the length-prefixed labels into
 * dotted form. On any failure result stays empty.
 */
package app.dns;

import app.telemetry.common.MasLog;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

public class DnsLookup {
    /** How long a query waits for the server's answer before it gives up with no result. */
    private static final int RECEIVE_TIMEOUT_MS = 5000;

    public String host;
    public String server;
    public String result = "";

    public DnsLookup(String host, String server) {
        this.host = host;
        this.server = server;
    }

    public final byte[] buildQuery(String domain, short qtype) {
        DnsHeader dnsHeader = new DnsHeader();
        // flag
        dnsHeader.setFlag(6);
        // Indexes 6 and 7 give flags 0x0300; the counts then declare one question and no answer,
        // authority or additional records.
        dnsHeader.setFlag(7);
        // record
        dnsHeader.setRecord((short) 0, (short) 1);
        dnsHeader.setRecord((short) 1, (short) 0);
        dnsHeader.setRecord((short) 2, (short) 0);
        dnsHeader.setRecord((short) 3, (short) 0);

        // 查询类别 1: IN
        DnsQuestion dnsQuestion = new DnsQuestion(qtype, (short) 1);
        String encodedQuery = encodeName(domain);
        // For ASCII names each char becomes one byte, so "a.bc" encodes to the bytes 1 a 2 b c 0.
        byte[] nameBytes = encodedQuery.getBytes();
        byte[] header = dnsHeader.toBytes();
        byte[] question = dnsQuestion.toBytes();

        return concat(header, nameBytes, question);
    }

    public static byte[] concat(byte[]... arrays) {
        int len = 0;
        for (int i = 0; i < arrays.length; i++) {
            len += arrays[i].length;
        }
        byte[] bb = new byte[len];
        int pos = 0;
        for (int i = 0; i < arrays.length; i++) {
            System.arraycopy(arrays[i], 0, bb, pos, arrays[i].length);
            pos += arrays[i].length;
        }
        return bb;
    }

    public void query() {
        try {
            int dlen = 0;
            dlen = host.length();
            // 查询类型 5: CNAME
            byte[] query = buildQuery(host, (short) 5);
            DatagramPacket pack;
            DatagramSocket socket;
            byte[] buf;
            socket = new DatagramSocket();
            try {
                // Without the timeout, receive could wait forever; with it, a missing reply throws
                // after 5000 ms and lands in the catch below.
                socket.setSoTimeout(RECEIVE_TIMEOUT_MS);
                InetSocketAddress serverAddress = new InetSocketAddress(server, 53);
                socket.connect(serverAddress);
                pack = new DatagramPacket(query, query.length, serverAddress);
                socket.send(pack);

                buf = new byte[512];
                pack = new DatagramPacket(buf, buf.length);
                socket.receive(pack);
            } finally {
                socket.close();
            }

            byte[] resp = pack.getData();

            DnsBuffer iBuf = null;

            if (resp == null) {
                return;
            }
            // 响应的事务ID须与请求一致
            if (pack.getLength() < 2 || resp[0] != query[0] || resp[1] != query[1]) {
                return;
            }
            iBuf = new DnsBuffer(resp);
            iBuf.seek(2);
            int flags = iBuf.readUnsignedShort();
            iBuf.seek(6);
            int ans = iBuf.readUnsignedShort();
            // 如果DNS Server未找到结果
            if (ans == 0) {
                return;
            }
            if (getResponseCode(flags) != 0) { // 如果DNS结果有错误
                return;
            }
            // Skips the header (12), the echoed name (dlen + 2, which holds for ASCII hosts),
            // qtype and qclass (4), then an answer name, type, class and TTL taken as 10 bytes,
            // which means a 2-byte compressed name; for "a.bc" the rdata length is read at offset
            // 32.
            iBuf.seek(12 + dlen + 4 + 6 + 6);
            int ansSize = iBuf.readUnsignedShort();
            int newLen = ansSize - 2;
            int index = 12 + dlen + 4 + 6 + 6 + 2;
            byte[] dst = new byte[ansSize];
            System.arraycopy(resp, index, dst, 0, ansSize);

            // A second-to-last rdata byte of -64 (0xC0) marks a trailing compression pointer, and
            // its offset into resp is the last byte y.
            byte x = dst[newLen];
            byte y = dst[ansSize - 1];
            // 末尾为压缩指针时, 拼接指针指向的域名
            if (x == -64) {
                int start = y & 0xff;
                int end = start;
                // Steps over each label by its length plus one, and stops at the zero terminator
                // or at a byte with the top two bits set.
                while (resp[end] != 0 && (resp[end] & 0xc0) == 0) {
                    end += (resp[end] & 0xff) + 1;
                }
                // Joins the rdata labels before the pointer with the target labels, minus the
                // zero; rdata 3 f o o C0 0C with "a.bc" at offset 12 becomes 3 f o o 1 a 2 b c,
                // then "foo.a.bc".
                byte[] domainByte = new byte[newLen + end - start];
                System.arraycopy(dst, 0, domainByte, 0, newLen);
                System.arraycopy(resp, start, domainByte, newLen, end - start);
                setResult(new String(domainByte));
            } else {
                // Without a pointer the rdata ends in a zero byte, which ansSize - 1 drops.
                setResult(new String(dst, 0, ansSize - 1));
            }
        } catch (Exception e) {
            MasLog.warn("cname : " + e.getMessage());
            e.printStackTrace();
        }
    }

    public String getResult() {
        return result;
    }

    /**
     * 将长度前缀格式的域名转换为点分格式
     */
    public final void setResult(String result) {
        String tempResult = "";
        int index = 0;
        char[] r = result.toCharArray();
        while (index < r.length) {
            int len = r[index++];
            int end = index + len;
            for (int i = index; i < end; i++) {
                tempResult += r[i];
            }
            if (end != r.length) {
                tempResult += ".";
            }
            index = end;
        }
        this.result = tempResult;
    }

    public final int getResponseCode(int flags) {
        // The response code is the low four bits; 0 means no error.
        return (flags & 0xf);
    }

    /**
     * 将点分域名转换为 DNS 报文中的标签格式: 每段前加该段长度, 以 0 结尾
     */
    public final String encodeName(String domain) {
        // Two extra slots hold the first length char and the final '\0'; the appended "." makes
        // the loop emit the last label.
        char[] result = new char[domain.length() + 2];
        domain = domain + ".";
        int startIndex = 0;
        int len;
        int j = 0;
        // len 处的值为到下一个 . 的偏移量
        for (int i = 0; i < domain.length(); i++) {
            if (domain.charAt(i) == '.') {
                result[j] = (char) (i - startIndex);
                len = i;
                j++;
                while (startIndex < len) {
                    result[j] = domain.charAt(startIndex);
                    startIndex++;
                    j++;
                }
                startIndex++;
            }
        }
        result[j] = '\0';

        return String.valueOf(result);
    }
}
