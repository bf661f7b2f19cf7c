/*
 * Builds Retrofit service proxies: getApi makes a new OkHttp client, lets the subclass configure
 * both builders, then creates the service. Each call yields its own client.
 */
package com.alritro.hx_h5game_sdk_shell.net.base

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.net.Proxy

abstract class BaseNetworkApi {
    /**
     * 获取 [okhttp3.OkHttpClient.Builder] 对象
     */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder):OkHttpClient.Builder

    /**
     * 获取 [Retrofit.Builder] 对象
     */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder):Retrofit.Builder

    /**
     * 根据给定的 [baseUrl]，构造出对应的 [Retrofit] 实例
     */
    fun<T> getApi(serviceClass:Class<T>,baseUrl:String):T {
        // Retrofit rejects a baseUrl whose path does not end in '/'.
        var builder = Retrofit.Builder().baseUrl(baseUrl).client(getOkHttpClient())
        return  setRetrofitBuilder(builder).build().create(serviceClass)
    }

    private fun getOkHttpClient():OkHttpClient {
        var builder = OkHttpClient.Builder().proxy(Proxy.NO_PROXY)
        // The configured builder passes through RetrofitUrlManager before build.
        return RetrofitUrlManager.getInstance().with(setHttpClientBuilder(builder)).
            build()
    }
}
