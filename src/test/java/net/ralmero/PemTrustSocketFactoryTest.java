/*
 * Checks that PemTrustSocketFactory builds a TLS client that accepts only the certificate it was
 * given as PEM text. The JDK's keytool makes two self-signed localhost certificates in a temp
 * directory. MockWebServer serves HTTPS with the first one's key, and OkHttp calls it twice:
 * trusting the server's own PEM succeeds, and trusting the other PEM fails the handshake.
 * Malformed or blank PEM input parses to null.
 */
package net.ralmero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

public class PemTrustSocketFactoryTest {

    /**
     * Runs keytool from the running JDK inside dir, with stdout and stderr merged. A non-zero exit
     * fails the test and uses the tool's output as the message. On success the output is returned
     * as ASCII text.
     */
    private static String keytool(File dir, String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = System.getProperty("java.home") + "/bin/keytool";
        System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so the process cannot stall on a full
        // output pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.US_ASCII);
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** Makes a self-signed certificate for localhost in dir/name.p12 and returns it as PEM. */
    private static String makeCertificate(File dir, String name) throws Exception {
        // The SAN entry names localhost so that OkHttp's hostname check can match the server. A
        // two-day validity is enough for one run.
        keytool(dir, "-genkeypair", "-alias", name, "-keyalg", "RSA", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", name + ".p12", "-storepass", "secret");
        // -rfc makes keytool print the certificate as PEM text, which is the form the factory
        // takes.
        return keytool(dir, "-exportcert", "-rfc", "-alias", name, "-keystore", name + ".p12", "-storepass", "secret");
    }

    private static int get(MockWebServer server, PemTrustSocketFactory factory) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(factory.getSocketFactory(), factory.trustManager).build();
        try (Response response = client.newCall(new Request.Builder().url(server.url("/")).build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void trustsOnlyTheGivenCertificate() throws Exception {
        File dir = Files.createTempDirectory("pem").toFile();
        String serverPem = makeCertificate(dir, "server");
        String otherPem = makeCertificate(dir, "other");

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(dir, "server.p12"))) {
            keyStore.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "secret".toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keys.getKeyManagers(), null, null);

        MockWebServer server = new MockWebServer();
        // false: the server answers requests directly instead of acting as a tunnel proxy.
        server.useHttps(serverContext.getSocketFactory(), false);
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        try {
            assertEquals(200, get(server, new PemTrustSocketFactory(serverPem)));
            try {
                get(server, new PemTrustSocketFactory(otherPem));
                fail("a server with another certificate was trusted");
            } catch (SSLHandshakeException expected) {
            }
        } finally {
            // The server is shut down in finally, so a failed assertion does not leave it running.
            server.shutdown();
        }
    }

    @Test
    public void malformedPemGivesNoCertificate() {
        assertNull(PemTrustSocketFactory.parseCertificate(
                "-----BEGIN CERTIFICATE-----\nnot a certificate\n-----END CERTIFICATE-----\n"));
        // Blank input also yields null rather than an exception.
        assertNull(PemTrustSocketFactory.parseCertificate("  "));
    }
}
