/*
 * Fetches version info and the system notice, each with a fixed parameter map sent through the
 * shared apiService. Each fetch hands a suspend call and its LiveData to the request extension
 * without a loading dialog. Observers of versionResult or noticeResult receive a ResultState for
 * that call.
 */
package com.alritro.hx_h5game_sdk_shell.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.alritro.hx_h5game_sdk_shell.appContext
import com.alritro.hx_h5game_sdk_shell.net.apiService
import com.alritro.hx_h5game_sdk_shell.base.BaseViewModelH5
import com.alritro.hx_h5game_sdk_shell.ext.request
import com.alritro.hx_h5game_sdk_shell.net.bean.VersionInfoBean
import com.alritro.hx_h5game_sdk_shell.net.state.ResultState
import com.alritro.hx_h5game_sdk_shell.utils.JsonNm

class WelcomeViewModel :BaseViewModelH5() {

    var versionResult: MutableLiveData<ResultState<VersionInfoBean>> = MutableLiveData()//版本信息
    /**
     * The version string sent is fixed and is logged next to the installed version name from
     * JsonNm, so a mismatch shows up in the log.
     */
    fun versionInfo() {
        val map = HashMap<String, Any>()
        map["device"] = 2
        map["version"] = "38.2.22"
        map["app"] = "dtcf"
        Log.e(
            "versiontagnew",
            GsonUtils.toJson(map) + " ---> buildversionbug --> " + JsonNm.getVersionName(appContext)
        )
        request(
            { apiService.versionInfo(map) }, versionResult,
            isShowDialog = false, loadingMessage = "加载中..."
        )
    }

    var noticeResult: MutableLiveData<ResultState<Any>> = MutableLiveData()//系统公告
    fun sysNotice() {
        val map = HashMap<String, Any>()
        map["app"] = 1
        map["version"] = "38.2.22"
        map["game"] = "guopan"
        request(
            { apiService.sysNotice(map) }, noticeResult,
            isShowDialog = false, loadingMessage = "加载中..."
        )
    }
}
