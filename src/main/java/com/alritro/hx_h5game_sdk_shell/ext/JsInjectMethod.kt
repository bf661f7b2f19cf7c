/*
 * Names of the JavaScript bridge methods for payment, role update and account switching.
 */
package com.alritro.hx_h5game_sdk_shell.ext

object JsInjectMethod {

    //调用游戏支付
    const val brPlatformPay = "brPlatformPay"

    //更新角色信息
    const val brPlatformUpdateRole = "brPlatformUpdateRole"

    //切换账号
    const val brPlatformSwitchUser = "brPlatformSwitchUser"
}
