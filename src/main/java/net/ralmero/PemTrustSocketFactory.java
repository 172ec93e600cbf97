/*
 * Builds a TLS socket factory whose trust decisions come from a PemTrustManager given one CA
 * certificate parsed from PEM text. The constructor parses first and fails if non-blank text
 * cannot be parsed. Otherwise it passes the certificate to the trust manager, or null when the
 * input is blank.
 */
package net.ralmero;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class PemTrustSocketFactory {
    public final PemTrustManager trustManager;
    public final SSLSocketFactory socketFactory;

    public PemTrustSocketFactory(String caCert) throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        X509Certificate ca = parseCertificate(caCert);
        if (ca == null && caCert != null && !caCert.trim().isEmpty()) {
            throw new KeyManagementException("Unable to parse CA certificate");
        }
        trustManager = new PemTrustManager(ca);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers and a null SecureRandom make the provider use its defaults for those
        // parts.
        sslContext.init(null, new TrustManager[]{trustManager}, null);
        socketFactory = sslContext.getSocketFactory();
    }

    public static X509Certificate parseCertificate(String caCert) {
        if (caCert == null || caCert.trim().isEmpty()) {
            return null;
        }

        // getBytes without a charset uses the platform default encoding.
        InputStream is = new ByteArrayInputStream(caCert.getBytes());
        X509Certificate ca = null;

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            ca = (X509Certificate)cf.generateCertificate(is);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        finally {
                try {
                    is.close();
                } catch (Throwable ignored) {
                }
        }

        return ca;
    }

    public SSLSocketFactory getSocketFactory() {
        return socketFactory;
    }
}
