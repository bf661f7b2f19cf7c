/*
 * Mutable holder for login response fields; every property has a default of empty, zero or false.
 */
package com.alritro.hx_h5game_sdk_shell.net.bean

data class PhonePassLoginBean(
    var token: String="",
    var time: Int=0,
    var channel: String="",
    var sign: String="",

    var game_url: String = "",
    var user_token: String ="",
    var gameSingleUrl: String ="",
    var is_register:Boolean=false
)
