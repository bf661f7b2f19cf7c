/*
 * Builds the requests for login, verification codes and password reset. Each public method puts
 * its fields into a string map, logs that map, copies it into an OkHttp form body and passes an
 * apiService call with a result LiveData to the inherited request helper. Every login method,
 * including the channel ones, passes the same phoneLoginResult. The code request and the reset
 * each pass their own LiveData. No method returns a value, and the class keeps no other state
 * between calls.
 */
package com.alritro.hx_h5game_sdk_shell.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alritro.hx_h5game_sdk_shell.App
import com.alritro.hx_h5game_sdk_shell.androidId
import com.alritro.hx_h5game_sdk_shell.base.BaseViewModelH5
import com.alritro.hx_h5game_sdk_shell.ext.logE
import com.alritro.hx_h5game_sdk_shell.ext.logI
import com.alritro.hx_h5game_sdk_shell.ext.request
import com.alritro.hx_h5game_sdk_shell.net.apiService
import com.alritro.hx_h5game_sdk_shell.net.bean.ALiYunLoginBean
import com.alritro.hx_h5game_sdk_shell.net.bean.PhonePassLoginBean
import com.alritro.hx_h5game_sdk_shell.net.state.ResultState
import com.alritro.hx_h5game_sdk_shell.oaId
import com.alritro.hx_h5game_sdk_shell.utils.CacheUtil
import com.alritro.hx_h5game_sdk_shell.utils.DataManagerUtils
import com.google.gson.Gson
import okhttp3.FormBody

class LoginViewModel : BaseViewModelH5() {

    /**
     * Holds the value App.CurrChannel had when this view model was created and does not follow
     * later changes to it. The methods below only log it. phonePassWorldLogin and captureLogin
     * send App.CurrChannel itself.
     */
    val debugChannel = MutableLiveData<String>(App.CurrChannel)
    /**
     * Every login method passes this same field to request, so its value alone does not show which
     * login flow produced it.
     */
    var phoneLoginResult = MutableLiveData<ResultState<ALiYunLoginBean>>()
    var captureCodeResult = MutableLiveData<ResultState<Boolean>>()
    var pwdResetResult = MutableLiveData<ResultState<String>>()
    var phonePassWorldResult = MutableLiveData<ResultState<PhonePassLoginBean>>()

    fun wxLogin(code: String){
        "channel->${debugChannel.value}".logE()

        val map = HashMap<String, String>()
        map["is_bind_wechat"] = "0"
        map["channel"] = "cqzj-qimei"
        map["code"] = code
        map["android_id"] = androidId
        map["market"] = "ks"
        map["oaid"] = "ff3b9eca-ffea-b74b-df7f-34fdf76b70d1"

        // The oaid entry keeps the value set above unless oaId is non-empty, in which case oaId
        // replaces it.
        if (oaId.isNotEmpty()){
            map["oaid"] = oaId
        }
        Log.i("rinimadouyinsdk" ,Gson().toJson(map))
        Log.e("cy100CurrChannel", "wxLoginCurrChannel(CurrChannel)--->" + App.CurrChannel)


        Gson().toJson(map).logI()

        // HashMap iteration order is not insertion order, so the fields may appear in the body in
        // a different order from the puts above.
        val requestBodyBuild = FormBody.Builder().apply {
            for ((key, value) in map) {
                add(key, value)
            }
        }
        // build() is called inside the lambda, so the form body is created only when request
        // invokes the block.
        request(
            { apiService.authChannelWeChat(requestBodyBuild.build()) },
            phoneLoginResult, false, "登录中..."
        )
    }

    fun bhLogin(userid: String, token: String,ageStatus:Int,birthday:String){
        val map = HashMap<String, String>()
        map["userid"] = userid
        map["token"] = token
        map["ageStatus"] = ageStatus.toString()
        map["birthday"] = birthday
        // the token is kept out of the logs
        Log.i("bhLogin" ,Gson().toJson(map - "token"))
        Gson().toJson(map - "token").logI()

        val requestBodyBuild = FormBody.Builder().apply {
            for ((key, value) in map) {
                add(key, value)
            }
        }
        request(
            { apiService.authChannelBinhuo(requestBodyBuild.build()) },
            phoneLoginResult, false, "登录中..."
        )
    }

    fun GuopanLogin(userid: String, token: String,accountname:String){
        val map = HashMap<String, String>()
        map["userid"] = userid
        map["token"] = token
        map["accountname"] = accountname
        // the token is kept out of the logs
        Log.i("bhLogin" ,Gson().toJson(map - "token"))
        Gson().toJson(map - "token").logI()

        // The body is built from the full map, so the token is sent even though it is left out of
        // the log lines.
        val requestBodyBuild = FormBody.Builder().apply {
            for ((key, value) in map) {
                add(key, value)
            }
        }
        request(
            { apiService.authChannelBinhuo(requestBodyBuild.build()) },
            phoneLoginResult, false, "登录中..."
        )
    }

    /**
     * Takes only a phone number. Every other field comes from App, the device-id values,
     * DataManagerUtils or constants.
     */
    fun phonePassWorldLogin(phone: String) {

        "channel->${debugChannel.value}".logE()

        val map = HashMap<String, String>()
        map["channel"] = App.CurrChannel
        map["phone"] = phone
        map["password"] = "123456"
        map["android_id"] = androidId
        map["market"] = "ks"
        if (oaId.isNotEmpty()){
            map["oaid"] = oaId
        }
        map["oaid"] = DataManagerUtils.instance.oaid
        Log.i("rinimadouyinsdk" ,map["channel"].toString())

        Gson().toJson(map).logI()

        val requestBodyBuild = FormBody.Builder().apply {
            for ((key, value) in map) {
                add(key, value)
            }
        }
        request(
            { apiService.authPhonePassWorld(requestBodyBuild.build()) },
            phoneLoginResult, false, "登录中..."
        )
    }

    /**
     * Sends the caller's password and the game id from CacheUtil.getExtra() to the same endpoint
     * that phonePassWorldLogin uses.
     */
    fun passwordLogin(phone: String, pwd: String) {

        "channel->${debugChannel.value}".logE()

        val map = HashMap<String, String>()
        map["phone"] = phone
        map["password"] = pwd
        map["game_id"] = CacheUtil.getExtra().big_game_id

        // the password is kept out of the logs
        Gson().toJson(map - "password").logI()

        // Only the log line omits the password; the form body built here still carries it.
        val requestBodyBuild = FormBody.Builder().apply {
            for ((key, value) in map) {
                add(key, value)
            }
        }
        request(
            { apiService.authPhonePassWorld(requestBodyBuild.build()) },
            phoneLoginResult, false, "登录中..."
        )
    }

    /**
     * The outcome goes to captureCodeResult rather than phoneLoginResult, so requesting a code
     * leaves the login result field untouched.
     */
    fun getCaptureByPhone(phone: String) {

        "channel->${debugChannel.value}".logE()

        val map = HashMap<String, String>()
        map["phone"] = phone
        map["type"] = "2"

        Gson().toJson(map).logI()

        val requestBodyBuild = FormBody.Builder().apply {
            for ((key, value) in map) {
                add(key, value)
            }
        }
        request(
            { apiService.getCaptureCodeByPhone(requestBodyBuild.build()) },
            captureCodeResult, false, "获取验证码..."
        )
    }

    /**
     * Sends the same device and channel fields as phonePassWorldLogin, plus the caller's code and
     * the game id, to authPhoneCapture. Its outcome is passed to request with phoneLoginResult,
     * like every other login.
     */
    fun captureLogin(phone: String, code: String) {

        "channel->${debugChannel.value}".logE()

        val map = HashMap<String, String>()
        map["channel"] = App.CurrChannel
        map["phone"] = phone
        map["code"] = code
        map["game_id"] = CacheUtil.getExtra().big_game_id
        map["android_id"] = androidId
        map["market"] = "ks"
        if (oaId.isNotEmpty()){
            map["oaid"] = oaId
        }
        map["oaid"] = DataManagerUtils.instance.oaid
        Log.i("rinimadouyinsdk", map["channel"].toString())

        Gson().toJson(map).logI()

        val requestBodyBuild = FormBody.Builder().apply {
            for ((key, value) in map) {
                add(key, value)
            }
        }
        request(
            { apiService.authPhoneCapture(requestBodyBuild.build()) },
            phoneLoginResult, false, "获取验证码..."
        )
    }

    /**
     * Sends phone, code and the new password. The outcome goes to pwdResetResult, which holds a
     * String result rather than a login bean.
     */
    fun passwordReset(phone: String, code: String, pwd: String) {
        "channel->${debugChannel.value}".logE()

        val map = HashMap<String, String>()
        map["phone"] = phone
        map["code"] = code
        map["password"] = pwd

        // the password is kept out of the logs
        Gson().toJson(map - "password").logI()

        // As in the other methods, the body is built from the full map, so the new password is
        // sent although the log line leaves it out.
        val requestBodyBuild = FormBody.Builder().apply {
            for ((key, value) in map) {
                add(key, value)
            }
        }
        request(
            { apiService.passwordReset(requestBodyBuild.build()) },
            pwdResetResult, false, "重置密码..."
        )
    }
}
