/*
 * Exposes the app's single ApiService, built lazily and shared.
 */
package com.alritro.hx_h5game_sdk_shell.net

import com.alritro.hx_h5game_sdk_shell.App

/**
 * Reads App.hosturl only at first access.
 */
val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, App.hosturl)
}
