/*
 * Forwards chain.request() as it is to chain.proceed and returns that response untouched.
 */
package com.alritro.hx_h5game_sdk_shell.net.interception

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes each call on unchanged.
 */
class CustomInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
