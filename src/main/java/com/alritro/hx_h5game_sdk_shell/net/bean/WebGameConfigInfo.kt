/*
 * Serializable mutable settings for loading a web game: its URL, referer, and cache and delay
 * flags.
 */
package com.alritro.hx_h5game_sdk_shell.net.bean

import java.io.Serializable

class WebGameConfigInfo : Serializable{
    var isAutoCleanCache = false//是否清楚缓存
    var gameUrl : String = ""
    var referer : String = ""
    var isDelay : Boolean=false
    var isSh : Boolean=false
    var needReference : Boolean=false //是否需要referer参数
}
