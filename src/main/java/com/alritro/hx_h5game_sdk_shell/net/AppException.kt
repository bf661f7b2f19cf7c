/*
 * Carries an error code, a message and log text; a null message falls back to a default, and the
 * Error constructor takes code and text from its key and value.
 */
package com.alritro.hx_h5game_sdk_shell.net

class AppException : Exception {
    // 异常信息
    var errorMsg: String
    // 异常标志
    var errCode: Int

    var errorLog: String?

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        this.errorLog = errorLog ?: errorMsg
    }

    constructor(error: Error, e: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
    }
}
