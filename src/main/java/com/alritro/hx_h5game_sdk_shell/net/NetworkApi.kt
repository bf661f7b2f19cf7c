/*
 * Supplies the OkHttp and Retrofit settings that BaseNetworkApi.getApi applies to each client it
 * builds: three application interceptors, two network interceptors, timeouts, proxy choice, Gson
 * conversion and a coroutine call adapter. One lazily made instance serves all callers.
 */
package com.alritro.hx_h5game_sdk_shell.net

import com.alritro.hx_h5game_sdk_shell.gson
import com.alritro.hx_h5game_sdk_shell.net.base.BaseNetworkApi
import com.alritro.hx_h5game_sdk_shell.net.interception.CustomInterceptor
import com.alritro.hx_h5game_sdk_shell.net.interception.KtHttpLogInterceptor
import com.alritro.hx_h5game_sdk_shell.net.interception.LogInterceptor
import com.alritro.hx_h5game_sdk_shell.net.interception.MyHeadInterceptor
import com.alritro.hx_h5game_sdk_shell.net.interception.MyProxySelector
import com.alritro.hx_h5game_sdk_shell.net.interception.config.CniaoInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

class NetworkApi: BaseNetworkApi() {
    companion object {
        /**
         * Created once, on first access, under a lock, so concurrent callers share one instance.
         */
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Added first, so the request it passes on is what CustomInterceptor and LogInterceptor
        // see.
        builder.addInterceptor(MyHeadInterceptor())
        builder.addInterceptor(CustomInterceptor())
        builder.addInterceptor(LogInterceptor())
        // Connecting may take up to 10 seconds, but each read or write gets only 5 seconds before
        // the call fails.
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.readTimeout(5L, TimeUnit.SECONDS)
        builder.writeTimeout(5L, TimeUnit.SECONDS)
        builder.proxy(Proxy.NO_PROXY)
        builder.proxySelector(MyProxySelector())
        // Network interceptors run after the three application ones, once per request sent to the
        // server.
        builder.addNetworkInterceptor(CniaoInterceptor())
        // Bodies carry passwords and tokens, so only each request's and answer's line is logged.
        builder.addNetworkInterceptor(
            KtHttpLogInterceptor{
                logLevel(KtHttpLogInterceptor.LogLevel.BASIC)
            }
        )
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Uses the shared gson object, so its settings decide how replies map onto beans.
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
        return builder
    }
}
