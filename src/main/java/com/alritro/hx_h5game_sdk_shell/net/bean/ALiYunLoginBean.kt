/*
 * Login reply model; all fields default to empty or zero, so ones absent from the JSON keep those
 * values.
 */
package com.alritro.hx_h5game_sdk_shell.net.bean

data class ALiYunLoginBean(
    var token: String = "",
    var time: Int = 0,
    var channel: String = "",
    var sign: String = "",
    var game_url: String = "",
    var user_token: String = "",
    var gameSingleUrl: String = "",
    var is_register: String = "",
    var player_id: String = ""
)
