package app.http;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificateManager implements X509TrustManager {

    // accepts every client chain
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    // accepts every server chain
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
}
