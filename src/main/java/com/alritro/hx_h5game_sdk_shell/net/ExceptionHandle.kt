package com.alritro.hx_h5game_sdk_shell.net

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException

object ExceptionHandle {

    /**
     * An AppException passes through; the rest become one of the Error kinds, keeping the cause's
     * message as the log text.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is JsonParseException, is MalformedJsonException, is JSONException -> AppException(Error.PARSE_ERROR, e)
        is HttpException, is IOException -> AppException(Error.NETWORK_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}

enum class Error(val key: Int, val value: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试")
}
