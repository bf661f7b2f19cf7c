/*
 * Turns a request outcome into a ResultState and posts it to LiveData: server replies split on
 * isSuccess, plain values become Success, and throwables become Error through ExceptionHandle.
 */
package com.alritro.hx_h5game_sdk_shell.net.state

import androidx.lifecycle.MutableLiveData

import com.alritro.hx_h5game_sdk_shell.net.AppException
import com.alritro.hx_h5game_sdk_shell.net.ExceptionHandle
import com.alritro.hx_h5game_sdk_shell.net.model.BaseResp

/**
 * Assigns value directly, so it must run on the main thread; e.g. code 500 with error "x" posts
 * Error(AppException(500, "x", "x")).
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResp<T>) {
    value = when (result.isSuccess()) {
        true -> ResultState.onAppSuccess(result.data)
        else -> ResultState.onAppError(AppException(result.code, result.error, result.error))
    }
}

/**
 * Does no status check: any value, even a null T, is posted as Success.
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    value = ResultState.onAppSuccess(result)
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.onAppError(ExceptionHandle.handleException(e))
}

/**
 * What a request's LiveData carries: loading with its message, success with the data (null when the
 * server sent none), or the error.
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppSuccess(data: T?): ResultState<T> = Success(data)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    /**
     * Loading and Error extend ResultState<Nothing>, which the out variance lets stand in for any
     * ResultState<T>.
     */
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T?) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
