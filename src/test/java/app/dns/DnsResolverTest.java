/*
 * Checks DnsResolver.resolve, which takes a URL and a comma-separated server list and returns the
 * CNAME of the URL's host, or an empty string. Each test starts a one-shot DNS server on its own
 * loopback address. The server replies with the query's id and question and, unless truncated,
 * adds a CNAME record.
 */
package app.dns;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DnsResolverTest {

    /** A DNS server on this machine (a loopback address of its own, port 53) answering one query. */
    private static String answerOnce(boolean truncated) throws Exception {
        String address = "127.0.53." + (1 + new Random().nextInt(250));
        // The socket is bound before the thread starts, so it is ready before the address is
        // returned.
        DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(address), 53));
        Thread server = new Thread(() -> {
            try (DatagramSocket s = socket) {
                DatagramPacket query = new DatagramPacket(new byte[512], 512);
                s.receive(query);
                // Copying only the received length keeps the buffer's unused bytes out of the
                // reply.
                byte[] q = Arrays.copyOf(query.getData(), query.getLength());
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                answer.write(q, 0, 2);                              // the query's id
                // These fixed bytes are the same in both cases, so the truncated reply differs
                // only in the record left off below.
                answer.write(new byte[]{(byte) 0x81, (byte) 0x80, 0, 1, 0, 1, 0, 0, 0, 0});
                answer.write(q, 12, q.length - 12);                 // the question
                if (!truncated) {
                    // a.test CNAME cdn.test: name pointer to the question, type 5, class 1, ttl 60,
                    // data "cdn" + pointer to "test" (offset 14)
                    answer.write(new byte[]{(byte) 0xC0, 12, 0, 5, 0, 1, 0, 0, 0, 60, 0, 6,
                            3, 'c', 'd', 'n', (byte) 0xC0, 14});
                }
                byte[] out = answer.toByteArray();
                s.send(new DatagramPacket(out, out.length, query.getSocketAddress()));
            } catch (Exception ignored) {
            }
        });
        server.start();
        return address;
    }

    @Test
    public void looksUpTheUrlsHostCnameAtTheFirstServer() throws Exception {
        // Only the first listed server is running, and its answer is the result.
        assertEquals("cdn.test", DnsResolver.resolve("http://a.test/path?q=1", answerOnce(false) + ",192.0.2.1"));
    }

    @Test
    public void aCnameEndingInAPointerKeepsEveryLabelItPointsTo() throws Exception {
        // The pointer to offset 14 lands after the one-letter first label, so here it reaches
        // example.test.
        assertEquals("cdn.example.test", DnsResolver.resolve("http://a.example.test/", answerOnce(false)));
    }

    @Test
    public void aTruncatedAnswerGivesNoName() throws Exception {
        assertEquals("", DnsResolver.resolve("http://a.test/", answerOnce(true)));
        // Input with no host also gives an empty string.
        assertEquals("", DnsResolver.resolve("not a url", "127.0.0.1"));
    }

    @Test
    public void aServerThatNeverAnswersGivesNoName() throws Exception {
        String address = "127.0.53." + (1 + new Random().nextInt(250));
        try (DatagramSocket silent = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(address), 53))) {
            // The lookup runs on a daemon thread with a 20-second limit, so a resolver that never
            // gives up fails the test instead of hanging it.
            FutureTask<String> lookup = new FutureTask<>(() -> DnsResolver.resolve("http://a.test/", address));
            Thread thread = new Thread(lookup);
            thread.setDaemon(true);
            thread.start();
            assertEquals("", lookup.get(20, TimeUnit.SECONDS));
        }
    }
}
