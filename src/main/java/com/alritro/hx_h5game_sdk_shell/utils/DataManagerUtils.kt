package com.alritro.hx_h5game_sdk_shell.utils

/**
 * Holds the device's OAID for the login requests; empty until something sets it.
 */
class DataManagerUtils private constructor() {
    var oaid: String = ""

    companion object {
        val instance: DataManagerUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DataManagerUtils() }
    }
}
