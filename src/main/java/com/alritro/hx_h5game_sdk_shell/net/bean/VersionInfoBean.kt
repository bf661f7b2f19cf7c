/*
 * Mutable holder for version record fields; each has a default so any subset may be set, and extra
 * stays null unless assigned.
 */
package com.alritro.hx_h5game_sdk_shell.net.bean

data class VersionInfoBean(
    var id : String ="",
    var device : String ="",
    var version : String="",
    var app_name : String="",
    var is_show:Int=0,
    var string0 : String="",
    var string1 : String="",
    var string2 : String="",
    var create_time : String="",
    var update_time : String="",
    var app : String="",
    var extra : Extra? = null

)
