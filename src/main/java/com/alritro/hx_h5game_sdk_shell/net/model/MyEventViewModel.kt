/*
 * Groups shared event channels in one ViewModel: a String for the wxLogin result and Boolean flags
 * for login loading, binding, network status and three fragment resumes.
 */
package com.alritro.hx_h5game_sdk_shell.net.model

import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.UnPeekLiveDataV4 as UnPeekLiveData

class MyEventViewModel : ViewModel() {
    val wxLoginResultEvent = UnPeekLiveData<String>()
    val wxLoginLoadStatusEvent = UnPeekLiveData<Boolean>()
    val wxBindEvent = UnPeekLiveData<Boolean>()
    val netConnectStatus = UnPeekLiveData<Boolean>()
    val gameFragmentResume = UnPeekLiveData<Boolean>()
    val dividendsFragmentResume = UnPeekLiveData<Boolean>()
    val navhhrFragmentResume = UnPeekLiveData<Boolean>()
}
