/*
 * Forwards every trust decision to the platform's default X509 trust manager, which is obtained
 * when each instance's field is initialized. A chain passes only if that manager accepts it, and a
 * rejection arrives as its CertificateException.
 */
package app.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificateManager implements X509TrustManager {

    private final X509TrustManager platform = platform();

    // checks every client chain against the platform's trusted roots
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    // checks every server chain against the platform's trusted roots
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() { return platform.getAcceptedIssuers(); }

    private static X509TrustManager platform() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            // Takes the first trust manager the factory returns; the cast throws if that one is
            // not an X509TrustManager.
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            // Because the field initializer calls this method, an unavailable algorithm or failed
            // init makes constructing the manager itself throw.
            throw new IllegalStateException(e);
        }
    }
}
