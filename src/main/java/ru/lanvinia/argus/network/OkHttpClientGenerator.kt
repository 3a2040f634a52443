/*
 * Returns an OkHttp builder that restricts TLS trust to the certificate from CustomTrustManager
 * when the device runs API 29 or lower and the config is school meals, Argus or not prod; in every
 * other case the builder is returned unchanged.
 */
package ru.lanvinia.argus.network

import android.os.Build
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import okhttp3.OkHttpClient
import ru.lanvinia.argus.core.Config
import ru.lanvinia.argus.utils.App

fun okHttpClientBuilder(): OkHttpClient.Builder {
    val builder = OkHttpClient.Builder()

    if (Build.VERSION.SDK_INT <= 29 && (Config.isSchoolMeals() || Config.isArgus() || !Config.isProd())) {
        var sslContext: SSLContext? = null

        try {
            sslContext = SSLContext.getInstance("TLS")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        val context = App.getContext()
        val customTrustManager = CustomTrustManager(context)

        try {
            // The same trust manager is later passed to builder.sslSocketFactory, because OkHttp
            // takes it together with the socket factory.
            sslContext!!.init(null, arrayOf<TrustManager>(customTrustManager.trustManager), null)
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }

        val sslSocketFactory = sslContext!!.socketFactory
        builder.sslSocketFactory(sslSocketFactory, customTrustManager.trustManager)
    }

    return builder
}
