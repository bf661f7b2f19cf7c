package com.alritro.hx_h5game_sdk_shell.net.state

import androidx.lifecycle.MutableLiveData

import com.alritro.hx_h5game_sdk_shell.net.AppException
import com.alritro.hx_h5game_sdk_shell.net.ExceptionHandle
import com.alritro.hx_h5game_sdk_shell.net.model.BaseResp

/**
 * Only code 200 gives success, possibly with null data; otherwise the error text fills both
 * AppException message arguments.
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResp<T>) {
    value = when (result.isSuccess()) {
        true -> ResultState.onAppSuccess(result.data)
        else -> ResultState.onAppError(AppException(result.code, result.error, result.error))
    }
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    value = ResultState.onAppSuccess(result)
}

/**
 * Assigning value must run on the main thread.
 */
fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.onAppError(ExceptionHandle.handleException(e))
}
