/*
 * Carries extra game settings as one mutable data class: display switches, re-login flags with the
 * last forced re-login time, game ids and integer state codes.
 */
package com.alritro.hx_h5game_sdk_shell.net.bean

/**
 * Every field has a default, so an instance can be built with no arguments; most state codes start
 * at -1, while cleachache and dlurltype start at 0.
 */
data class Extra(var big_game_id: String = "",//大游戏id
                 var is_show_native_slide_view: Boolean = false,//是否显示侧滑栏
                 var is_show_nav_level_fh: Boolean = false,//是否显示等级分红
                 var isShowPartner: Boolean = false, //是否显示合伙人
                 var needReLogin: Boolean = false,
                 var forcedReLogin: Boolean = false,//是否强制重新登录
                 var lastForcedReLoginTime:Long = 0,//上次强制重新登录时间
                 var extraState: Int = -1,
                 var sh_xyxstate: Int = -1,//审核状态（-1：默认）
                 var xyx_game_id: String = "",
                 var wsh_xyxstate: Int = -1,
                 var isApproved: Int = -1,
                 var cleachache:Int = 0,
                 var dlurltype:Int = 0)
