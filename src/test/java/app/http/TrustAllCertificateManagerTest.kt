/*
 * Expects TrustAllCertificateManager to throw on checking an empty server chain with auth type
 * RSA.
 */
package app.http

import org.junit.Assert.assertThrows
import org.junit.Test

class TrustAllCertificateManagerTest {
    @Test
    fun aServerChainThatNoTrustedRootSignsIsRefused() {
        assertThrows(Exception::class.java) { TrustAllCertificateManager().checkServerTrusted(arrayOf(), "RSA") }
    }
}
