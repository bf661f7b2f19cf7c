/*
 * Bridges three JavaScript calls from a web page into native code: each method logs its JSON
 * argument and forwards it to the single callback, tagged with a JsInjectMethod constant so one
 * handler can tell the calls apart.
 */
package com.alritro.hx_h5game_sdk_shell.ui.web

import android.webkit.JavascriptInterface
import com.alritro.hx_h5game_sdk_shell.ext.JsInjectMethod
import com.alritro.hx_h5game_sdk_shell.ext.logI

class AndroidJs(
    var callback: (String, String) -> Unit
) {

    //切换账号
    @JavascriptInterface
    fun brPlatformSwitchUser(jsonData: String) {
        logI("brPlatformSwitchUser->${jsonData}")
        callback(JsInjectMethod.brPlatformSwitchUser, jsonData)
    }

    //更新角色信息
    @JavascriptInterface
    fun brPlatformUpdateRole(jsonData: String) {
        logI("brPlatformUpdateRole->${jsonData}")
        callback(JsInjectMethod.brPlatformUpdateRole, jsonData)
    }

    //游戏支付
    @JavascriptInterface
    fun brPlatformPay(jsonData: String) {
        logI("brPlatformPay->${jsonData}")
        callback(JsInjectMethod.brPlatformPay, jsonData)
    }
}
