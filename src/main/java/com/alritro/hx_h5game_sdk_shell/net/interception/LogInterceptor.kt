package com.alritro.hx_h5game_sdk_shell.net.interception

import com.alritro.hx_h5game_sdk_shell.ext.logI
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and URL, and the answer's code and time taken.
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        logI("--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        logI("<-- ${response.code} ${request.url} (${System.currentTimeMillis() - start}ms)")
        return response
    }
}
