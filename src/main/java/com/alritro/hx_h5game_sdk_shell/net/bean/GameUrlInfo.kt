/*
 * Groups four page URLs, each defaulting to an empty string.
 */
package com.alritro.hx_h5game_sdk_shell.net.bean

data class GameUrlInfo(
    var boxUrl: String = "",//盒子
    var bigGameUrl: String = "",//大游戏
    var levelDividendUrl: String = "",//等级分红
    var hhrUrl: String = "",//合伙人
)
