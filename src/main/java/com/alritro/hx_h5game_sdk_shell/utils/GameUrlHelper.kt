/*
 * Reads single URLs from the cached GameUrlInfo. Each call re-parses it from storage, so newly
 * saved URLs show up at once, and any URL may be null.
 */
package com.alritro.hx_h5game_sdk_shell.utils

object GameUrlHelper {

    fun getBoxUrl():String? {
        return CacheUtil.getGameUrlInfo().boxUrl
    }

    fun getBigGameUrl():String? {
        return CacheUtil.getGameUrlInfo().bigGameUrl
    }

    fun getLevelDividendUrl():String? {
        return CacheUtil.getGameUrlInfo().levelDividendUrl
    }

    fun getHhrUrl():String? {
        return CacheUtil.getGameUrlInfo().hhrUrl
    }

}
