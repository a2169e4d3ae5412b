package com.fenrotia.toolbox.util

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

private const val WEBVPN_HOST = "webvpn.xjtu.edu.cn"

/**
 * WebVPN addresses: the original scheme, host (with its port when it is not the default one) and
 * path become the path of a WebVPN address, e.g. http://bkkq.xjtu.edu.cn/a?b=1 ↔
 * https://webvpn.xjtu.edu.cn/http/bkkq.xjtu.edu.cn/a?b=1.
 */
object WebVpnUtil {
    /** The WebVPN form of [url]; a string that is no http(s) URL comes back unchanged. */
    fun getVpnUrl(url: String): String {
        val original = url.toHttpUrlOrNull() ?: return url
        val target = if (original.port == HttpUrl.defaultPort(original.scheme)) original.host else "${original.host}:${original.port}"
        return HttpUrl.Builder()
            .scheme("https")
            .host(WEBVPN_HOST)
            .addPathSegment(original.scheme)
            .addPathSegment(target)
            .addEncodedPathSegments(original.encodedPath.removePrefix("/"))
            .encodedQuery(original.encodedQuery)
            .encodedFragment(original.encodedFragment)
            .build()
            .toString()
    }

    /** The original address of a WebVPN address, or null when [vpnUrl] is none. */
    fun getOriginalUrl(vpnUrl: String): String? {
        val url = vpnUrl.toHttpUrlOrNull() ?: return null
        val segments = url.pathSegments
        if (url.host != WEBVPN_HOST || segments.size < 2 || segments[0] !in setOf("http", "https")) return null
        val rest = url.encodedPathSegments.drop(2).joinToString("/")
        return "${segments[0]}://${segments[1]}/$rest".toHttpUrlOrNull()?.newBuilder()
            ?.encodedQuery(url.encodedQuery)?.encodedFragment(url.encodedFragment)?.build()?.toString()
    }
}

/** Sends every request through WebVPN: rewrites its URL to the WebVPN form unless it already is one. */
class WebVpnInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host == WEBVPN_HOST) return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(WebVpnUtil.getVpnUrl(request.url.toString())).build())
    }
}
