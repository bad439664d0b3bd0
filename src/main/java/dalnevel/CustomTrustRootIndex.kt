/*
 * Finds the trusted root certificate that issued a given certificate by reflectively invoking a
 * lookup method on an X509TrustManager and taking the certificate from the returned TrustAnchor.
 * The manager and method are fixed at construction. Equality, hashing and toString all derive from
 * that pair.
 */
package dalnevel

import okhttp3.internal.tls.TrustRootIndex
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {
    /**
     * An InvocationTargetException, meaning the invoked method itself threw, yields null, i.e. no
     * trusted issuer. An IllegalAccessException is escalated to AssertionError, since the method
     * is expected to be callable.
     */
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        return try {
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (ignored: InvocationTargetException) {
            null
        }
    }

    /**
     * Two indexes are equal when they wrap equal trust managers and the same lookup method.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTrustRootIndex) return false

        return trustManager == other.trustManager && findByIssuerAndSignatureMethod == other.findByIssuerAndSignatureMethod
    }

    /**
     * Combines both fields in the usual 31-multiplier form, matching equals.
     */
    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString() =
        "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
}
