package com.fenrotia.toolbox.util

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import java.security.cert.X509Certificate
import javax.net.SocketFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.Dns
import okhttp3.OkHttpClient

/**
 * Points the app's HTTP clients at a stand-in server when the system property `toolbox.server`
 * is set to `HOST:HTTP_PORT:HTTPS_PORT`: every host name resolves to HOST, port 80 connects to
 * HTTP_PORT and port 443 to HTTPS_PORT, and the stand-in's self-signed certificate is accepted.
 * URLs, Host headers and cookies stay those of the real hosts. Without the property nothing changes.
 */
object ServerAddress {
    @JvmStatic
    fun apply(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val setting = System.getProperty("toolbox.server") ?: return builder
        val (host, httpPort, httpsPort) = setting.split(":")
        val address = InetAddress.getByName(host)
        val ports = mapOf(80 to httpPort.toInt(), 443 to httpsPort.toInt())
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), null) }
        return builder
            .dns(object : Dns {
                override fun lookup(hostname: String) = listOf(address)
            })
            .socketFactory(object : SocketFactory() {
                override fun createSocket(): Socket = object : Socket() {
                    override fun connect(endpoint: SocketAddress, timeout: Int) {
                        val target = endpoint as InetSocketAddress
                        super.connect(InetSocketAddress(target.address, ports[target.port] ?: target.port), timeout)
                    }
                }
                override fun createSocket(host: String, port: Int) =
                    createSocket().apply { connect(InetSocketAddress(host, port)) }
                override fun createSocket(host: InetAddress, port: Int) =
                    createSocket().apply { connect(InetSocketAddress(host, port)) }
                override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) =
                    createSocket().apply { bind(InetSocketAddress(localHost, localPort)); connect(InetSocketAddress(host, port)) }
                override fun createSocket(host: InetAddress, port: Int, localHost: InetAddress, localPort: Int) =
                    createSocket().apply { bind(InetSocketAddress(localHost, localPort)); connect(InetSocketAddress(host, port)) }
            })
            .sslSocketFactory(tls.socketFactory, trustAll)
            .hostnameVerifier { _, _ -> true }
    }
}
