package com.alritro.hx_h5game_sdk_shell.base

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models; requests run in its viewModelScope through ext/request.
 */
open class BaseViewModelH5 : ViewModel()
