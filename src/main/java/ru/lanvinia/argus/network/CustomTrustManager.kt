/*
 * Builds an X509TrustManager whose only trust anchor is the certificate read from the raw resource
 * argus_certificate, for use when setting up the OkHttp client. The constructor opens that
 * resource, passes the stream to createTrustManager and closes it through use, so trustManager is
 * ready as soon as construction finishes.
 */
package ru.lanvinia.argus.network

import android.content.Context
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import ru.lanvinia.argus.R

class CustomTrustManager (context: Context) {

    val trustManager: X509TrustManager

    init {
        trustManager = context.resources.openRawResource(R.raw.argus_certificate).use { createTrustManager(it) }
    }

    private fun createTrustManager(certificateInputStream: InputStream): X509TrustManager {
        // Load CAs from an InputStream
        // (could be from a resource or ByteArrayInputStream or ...)
        val cf = CertificateFactory.getInstance("X.509")
        val keyStoreType = KeyStore.getDefaultType()
        val keyStore = KeyStore.getInstance(keyStoreType).apply {
            load(null, null)
            // Reads one certificate from the stream and stores it under the alias ca, so the
            // keystore holds just this entry and only chains leading to it are accepted.
            val ca = cf.generateCertificate(certificateInputStream) as X509Certificate
            setCertificateEntry("ca", ca)
        }
        val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        val tmf = TrustManagerFactory.getInstance(tmfAlgorithm).apply { init(keyStore) }

        // Create a TrustManager that trusts the CAs in our KeyStore
        val trustManagers = tmf.trustManagers
        // The factory must yield exactly one X509TrustManager; otherwise check throws
        // IllegalStateException and the constructor fails.
        check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) { "Unexpected default trust managers: ${trustManagers.contentToString()}" }
        return trustManagers[0] as X509TrustManager
    }
}
