package com.alritro.hx_h5game_sdk_shell.net.interception.config

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor that passes each call on unchanged.
 */
class CniaoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
