/*
 * Installs a TLS socket factory on an OkHttp builder, using the platform's default trust managers,
 * which are resolved once, when the instance is constructed.
 */
package app.http

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * Sets up TLS on the given client builder with the platform's default certificate
 * and hostname verification.
 */
internal class InsecureSslConfigurer : HttpClientConfigurer {
    private val trustManagers: Array<TrustManager> = defaultTrustManagers()

    private fun defaultTrustManagers(): Array<TrustManager> {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Passing a null KeyStore makes the factory use the platform's default trusted CA
        // certificates.
        factory.init(null as KeyStore?)
        return factory.trustManagers
    }

    override fun configure(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val sslContext = SSLContext.getInstance("SSL")
        sslContext?.let { context ->
            context.init(null, trustManagers, SecureRandom())
            val socketFactory: SSLSocketFactory = context.socketFactory
            builder
                .sslSocketFactory(
                    socketFactory,
                    trustManagers.filterIsInstance<X509TrustManager>().first(),
                )
        }

        return builder
    }
}
