package com.alritro.hx_h5game_sdk_shell.net.interception

import com.alritro.hx_h5game_sdk_shell.Constants
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's Referer header to every request.
 */
class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().header("Referer", Constants.REFERER).build())
    }
}
