package com.alritro.hx_h5game_sdk_shell.net.interception

import com.alritro.hx_h5game_sdk_shell.ext.logI
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs requests and answers down to the level set in the builder block: the lines at BASIC, their
 * headers too at HEADERS, their bodies too at BODY.
 */
class KtHttpLogInterceptor(block: (KtHttpLogInterceptor.() -> Unit)? = null) : Interceptor {

    enum class LogLevel { NONE, BASIC, HEADERS, BODY }

    private var logLevel = LogLevel.NONE

    init {
        block?.invoke(this)
    }

    fun logLevel(level: LogLevel): KtHttpLogInterceptor {
        logLevel = level
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (logLevel == LogLevel.NONE) return chain.proceed(request)
        logI("request: ${request.method} ${request.url}")
        if (logLevel >= LogLevel.HEADERS) logI("request headers: ${request.headers}")
        if (logLevel == LogLevel.BODY) {
            request.body?.let { body -> logI("request body: ${Buffer().also { body.writeTo(it) }.readUtf8()}") }
        }
        val response = chain.proceed(request)
        logI("response: ${response.code} ${request.url}")
        if (logLevel >= LogLevel.HEADERS) logI("response headers: ${response.headers}")
        if (logLevel == LogLevel.BODY) logI("response body: ${response.peekBody(Long.MAX_VALUE).string()}")
        return response
    }
}
