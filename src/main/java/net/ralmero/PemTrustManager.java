/*
 * Builds an in-memory key store of the default type that holds at most one CA certificate, under
 * the alias "ca". It then has the platform's default TrustManagerFactory make a trust manager from
 * that store. Every client and server check, and the accepted-issuer list, go to that delegate.
 */
package net.ralmero;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts the chains that lead to the one given CA certificate; with a null certificate it trusts none.
 */
public class PemTrustManager implements X509TrustManager {
    public final X509TrustManager delegate;

    public PemTrustManager(X509Certificate ca) throws KeyStoreException, NoSuchAlgorithmException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try {
            // Loading with a null stream creates an empty store; a key store must be loaded before
            // setCertificateEntry can be used.
            keyStore.load(null, null);
        } catch (IOException | CertificateException e) {
            // Wraps load failures so that the constructor declares only KeyStoreException and
            // NoSuchAlgorithmException.
            throw new KeyStoreException(e);
        }
        if (ca != null) {
            keyStore.setCertificateEntry("ca", ca);
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        delegate = (X509TrustManager) factory.getTrustManagers()[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
