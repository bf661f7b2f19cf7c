package com.alritro.hx_h5game_sdk_shell.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alritro.hx_h5game_sdk_shell.base.BaseActivity
import com.alritro.hx_h5game_sdk_shell.base.BaseViewModelH5
import com.alritro.hx_h5game_sdk_shell.net.AppException
import com.alritro.hx_h5game_sdk_shell.net.model.BaseResp
import com.alritro.hx_h5game_sdk_shell.net.state.ResultState
import com.alritro.hx_h5game_sdk_shell.net.state.paresException
import com.alritro.hx_h5game_sdk_shell.net.state.paresResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in viewModelScope and posts its outcome to resultState: loading first when
 * isShowDialog, then the server's answer, or the error that a throw maps to.
 */
fun <T> BaseViewModelH5.request(
    block: suspend () -> BaseResp<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
        runCatching { block() }
            .onSuccess { resultState.paresResult(it) }
            .onFailure { resultState.paresException(it) }
    }
}

/**
 * Loading shows the loading dialog with its message; success and error close it and call their
 * block.
 */
fun <T> BaseActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T?) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> showLoadingExt(resultState.loadingMessage)
        is ResultState.Success -> {
            dismissLoadingExt()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoadingExt()
            onError?.invoke(resultState.error)
        }
    }
}
