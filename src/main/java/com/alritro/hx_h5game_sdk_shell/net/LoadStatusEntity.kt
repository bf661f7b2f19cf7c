package com.alritro.hx_h5game_sdk_shell.net

/**
 * 网络请求加载加载状态实体类
 *
 * requestCode  请求码
 * errorCode    错误码
 * errorMessage 错误提示信息
 * isRefresh    是否为下拉刷新(预留)
 * loadingType  加载类型(预留)
 */
data class LoadStatusEntity(
    var requestCode: String,
    var throwable: Throwable,
    var errorCode: Int,
    var errorMessage: String,
    var isRefresh: Boolean = false,
    var loadingType: Int = 0,
    var intentData:Any?=null
)
