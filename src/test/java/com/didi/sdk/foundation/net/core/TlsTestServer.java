/*
 * Starts a MockWebServer over HTTPS, using the key and certificate in the test resource
 * localhost.p12. NetRequestManager's client is swapped for one built from BASE_CLIENT with the
 * same SSL context. The one keystore serves as the server's key material and as the client's trust
 * store, so the self-signed certificate is accepted by the net layer.
 */
package com.didi.sdk.foundation.net.core;

import com.didi.sdk.foundation.net.NetRequestManager;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Test helper: a local server over https (a self-signed localhost certificate, localhost.p12),
 * which the net layer's client is made to trust.
 */
public final class TlsTestServer {

    public static MockWebServer start() throws Exception {
        char[] pass = "testpass".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = TlsTestServer.class.getResourceAsStream("/localhost.p12")) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same keystore is loaded as the trust store, so the client trusts exactly the
        // certificate the server presents.
        tmf.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        MockWebServer server = new MockWebServer();
        // false keeps the server from acting as a CONNECT tunnel proxy, so requests go to it
        // directly.
        server.useHttps(tls.getSocketFactory(), false);
        server.start();
        // This replaces the singleton's client for every later request until something resets it,
        // as NetTestServer.stop does by nulling it. OkHttp needs the X509 trust manager alongside
        // the socket factory.
        NetRequestManager.getInstance().requestClient = new NetRequestClient(NetRequestClient.BASE_CLIENT.newBuilder()
                .sslSocketFactory(tls.getSocketFactory(), (X509TrustManager) tmf.getTrustManagers()[0]).build());
        return server;
    }
}
