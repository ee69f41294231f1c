/*
 * Passes every hostname check to the platform's default HTTPS hostname verifier, so it accepts
 * exactly the names that verifier accepts.
 */
package app.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String name, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(name, session);
    }

}
