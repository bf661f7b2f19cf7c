/*
 * Holds one server reply; isSuccess is true only when code equals 200, and code defaults to -1.
 */
package com.alritro.hx_h5game_sdk_shell.net.model

// 服务器返回数据的基类 （根据项目实际需求定义）
data class BaseResp<T>(
    var data: T? = null,
    var time: String = "",
    var code: Int = -1,
    var sign: String = "",
    var error: String = ""
) {
    fun isSuccess() = code == 200
}
