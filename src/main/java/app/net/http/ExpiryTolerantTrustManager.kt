/*
 * Passes every trust check to a platform X509TrustManager, with one exception. A server chain is
 * accepted when the delegate rejects it only as expired, the leaf's subject contains the given
 * wildcard host, and the full chain validates as of the leaf's expiry moment.
 */
package app.net.http

import java.security.cert.CertPathValidator
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.PKIXParameters
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class ExpiryTolerantTrustManager(
    val delegate: X509TrustManager
) : X509TrustManager by delegate {

    override fun checkServerTrusted(
        chain: Array<out X509Certificate>?,
        authType: String?
    ) {
        if (chain.isNullOrEmpty()) {
            // A null or empty chain goes straight to the delegate, so the delegate's own rejection
            // applies.
            delegate.checkServerTrusted(chain, authType)
            return
        }

        val cert = chain[0]
        val subject = cert.subjectDN.name

        try {
            delegate.checkServerTrusted(chain, authType)
        } catch (e: CertificateException) {
            // All three conditions must hold. Any other CertificateException is rethrown
            // unchanged. The match depends on the delegate's message containing "expired".
            if (e.message?.contains("expired") == true &&
                subject.contains("*.vendor.example") &&
                isChainValidAtExpiry(chain)
            ) {
                return
            }
            throw e
        }
    }

    private fun isChainValidAtExpiry(chain: Array<out X509Certificate>): Boolean = try {
        val anchors = delegate.acceptedIssuers.map { TrustAnchor(it, null) }.toSet()
        val params = PKIXParameters(anchors).apply {
            isRevocationEnabled = false
            // The path is validated at the leaf's notAfter instant, which is the last moment it
            // was valid, with revocation checking off.
            date = chain[0].notAfter
        }
        val certs = chain.toList().let {
            val last = it.last()
            // A trailing self-signed certificate is dropped because PKIX paths leave out the trust
            // anchor. A chain with only one certificate is kept as it is. Any exception makes the
            // method return false.
            if (it.size > 1 && last.subjectX500Principal == last.issuerX500Principal) it.dropLast(1) else it
        }
        val path = CertificateFactory.getInstance("X.509").generateCertPath(certs)
        CertPathValidator.getInstance("PKIX").validate(path, params)
        true
    } catch (e: Exception) {
        false
    }
}
