/*
 * Configures TLS sockets on Android 10 (API 29) and later by delegating each socket to the first
 * socket support that accepts it. The list of supports is built and filtered by isAvailable once,
 * at construction. configureSocket and getNegotiatedProtocol then search it in order. Certificate
 * chain cleaning prefers the platform's X509TrustManagerExtensions and falls back to a
 * BasicChainCleaner over the trust root index. Close guards use the platform CloseGuard from API
 * 30.
 */
package dalnevel

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.util.CloseGuard
import app.util2.CommonUtils
import certs.BasicChainCleaner
import compat.CloseGuardCompat
import sockets.AlternateSocketFactory
import sockets.Api29SocketSupport
import sockets.DefaultSocketFactory
import sockets.ExtensionsCertificateCleaner
import sockets.LegacySocketFactory
import sockets.ReflectionSocketSupport
import sockets.SocketSupport
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

/**
 * Platform for Android 10 and higher that hands socket configuration to the first available
 * socket adapter supporting the socket.
 */
class AndroidSocketAdapter : SocketAdapter() {
    /**
     * Order sets priority: Api29SocketSupport comes first when running on API 29+, then the three
     * reflection-based supports. If none is available, the list is empty, so configureSocket does
     * nothing and getNegotiatedProtocol returns null.
     */
    private val socketAdapters = listOfNotNull<SocketSupport>(
        if (Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Api29SocketSupport() else null,
        ReflectionSocketSupport(DefaultSocketFactory.factory),
        ReflectionSocketSupport(AlternateSocketFactory.factory),
        ReflectionSocketSupport(LegacySocketFactory.factory)
    ).filter { it.isAvailable() }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CommonUtils {
        // The X509TrustManagerExtensions constructor throws IllegalArgumentException for trust
        // manager types it does not support. That case becomes null and selects the
        // BasicChainCleaner.
        val extensions = (try {
            X509TrustManagerExtensions(trustManager)
        } catch (_: IllegalArgumentException) {
            null
        }
                )?.let { extensions ->
            ExtensionsCertificateCleaner(trustManager, extensions)
        }

        return extensions ?: BasicChainCleaner(buildTrustRootIndex(trustManager))
    }

    override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<*>) {
        socketAdapters.firstOrNull { it.supports(sslSocket) }
            ?.applyProtocols(sslSocket, hostname, protocols)
    }

    override fun getNegotiatedProtocol(sslSocket: SSLSocket): String? {
        return socketAdapters.firstOrNull { it.supports(sslSocket) }?.readProtocol(sslSocket)
    }

    /**
     * On API 30+ the guard is opened immediately. warnIfNotClosed casts its closer to CloseGuard
     * on the same SDKs, so it expects the object returned here.
     */
    override fun createCloseGuard(): Any? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CloseGuardCompat.create().also {
                CloseGuardCompat.open(it)
            }
        } else {
            super.createCloseGuard()
        }
    }

    /**
     * Answers per host from the app's network security policy rather than a global flag.
     */
    override fun isCleartextTrafficPermitted2(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    /**
     * On API 30+ the message argument is unused; the platform guard reports on its own.
     */
    override fun warnIfNotClosed(closer: Any?, message: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (closer as CloseGuard).warnIfOpen()
        } else {
            super.warnIfNotClosed(closer, message)
        }
    }

    companion object {
        /**
         * Evaluated once when the companion loads. It lets callers check for API 29+ before
         * constructing the adapter.
         */
        val isSupported: Boolean =
            Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
