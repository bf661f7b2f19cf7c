/*
 * Persists app state in the shared mmkv store under fixed keys, with a getter and setter pair per
 * value. Object values are saved as Gson JSON strings and parsed back on every read, while strings
 * and longs are stored directly. Object setters skip null, so passing null keeps the previously
 * stored value. Extra and GameUrlInfo reads fall back to a default-constructed object, while login
 * result and debug config reads return null when nothing is stored.
 */
package com.alritro.hx_h5game_sdk_shell.utils

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.alritro.hx_h5game_sdk_shell.Constants
import com.alritro.hx_h5game_sdk_shell.ext.mmkv
import com.alritro.hx_h5game_sdk_shell.net.bean.ALiYunLoginBean
import com.alritro.hx_h5game_sdk_shell.net.bean.DebugConfigInfo
import com.alritro.hx_h5game_sdk_shell.net.bean.Extra
import com.alritro.hx_h5game_sdk_shell.net.bean.GameUrlInfo

object CacheUtil {

    fun getExtra(): Extra {
        // This key is a literal string, unlike the others, which come from Constants.
        val json = mmkv.decodeString("extra")
        // isEmpty is true both for a missing key (null) and for an empty string, so both give a
        // fresh Extra.
        return if (TextUtils.isEmpty(json)) {
            Extra()
        } else {
            GsonUtils.fromJson(json, Extra::class.java)
        }
    }

    fun setExtra(t:Extra?) {
        // A null argument writes nothing, so the old stored JSON remains.
        t?.let { mmkv.encode("extra", GsonUtils.toJson(it)) }
    }

    fun getGameUrlInfo(): GameUrlInfo {
        val json = mmkv.decodeString(Constants.GAME_URL_INFO)
        return if (TextUtils.isEmpty(json)) {
            GameUrlInfo()
        } else {
            GsonUtils.fromJson(json, GameUrlInfo::class.java)
        }
    }

    fun setGameUrlInfo(t: GameUrlInfo?) {
        t?.let { mmkv.encode(Constants.GAME_URL_INFO, GsonUtils.toJson(it)) }
    }

    fun getLoginResult(): ALiYunLoginBean? {
        val json = mmkv.decodeString(Constants.LOGIN_RESULT)
        // The caller gets null here, not an empty bean, so it can tell that no login has been
        // saved.
        return if (TextUtils.isEmpty(json)) null else GsonUtils.fromJson(
            json,
            ALiYunLoginBean::class.java
        )
    }

    fun setLoginResult(t: ALiYunLoginBean?) {
        t?.let { mmkv.encode(Constants.LOGIN_RESULT, GsonUtils.toJson(it)) }
    }

    fun getDebugConfigInfo(): DebugConfigInfo? {
        // Debug config shares the CHANNEL_HOST_INFO key; the setter below uses the same key, so
        // reads and writes stay paired.
        val json = mmkv.decodeString(Constants.CHANNEL_HOST_INFO)
        return if (TextUtils.isEmpty(json)) null else GsonUtils.fromJson(
            json,
            DebugConfigInfo::class.java
        )
    }

    fun setDebugConfigInfo(t: DebugConfigInfo?) {
        t?.let { mmkv.encode(Constants.CHANNEL_HOST_INFO, GsonUtils.toJson(it)) }
    }

    fun getUserToken():String {
        // A missing key yields "", so callers test for empty rather than null.
        return mmkv.decodeString(Constants.USER_TOKEN, "")
    }

    fun setUserToken(token: String){
        mmkv.encode(Constants.USER_TOKEN, token)
    }

    fun getBigGameId():String {
        // GIB_GAME_ID is the key the setter below also writes, so both sides match.
        return mmkv.decodeString(Constants.GIB_GAME_ID, "")
    }

    fun setBigGameId(gameId: String){
        mmkv.encode(Constants.GIB_GAME_ID, gameId)
    }

    fun getLastLoginTime(): Long {
        // A missing entry reads as 0, the same value a stored 0 would give.
        return mmkv.decodeLong(Constants.LAST_LOGIN_TIME, 0)
    }

    fun setLastLoginTime(timeStamp: Long) {
        mmkv.encode(Constants.LAST_LOGIN_TIME, timeStamp)
    }

    fun getWebConfig(): String {
        return mmkv.decodeString(Constants.WEB_CONFIG, "")
    }

    fun setWebConfig(config: String) {
        mmkv.encode(Constants.WEB_CONFIG, config)
    }

    fun getLastVersionName(): String {
        return mmkv.decodeString(Constants.LAST_VERSION_NAME, "")
    }

    fun setLastVersionName(versionName: String) {
        mmkv.encode(Constants.LAST_VERSION_NAME, versionName)
    }

    fun getLastForcedReLoginTime(): Long {
        // As with the last login time, a missing value reads as 0.
        return mmkv.decodeLong(Constants.LAST_FORCED_RELOGIN, 0)
    }

    fun setLastForcedReLoginTime(timeStamp: Long) {
        mmkv.encode(Constants.LAST_FORCED_RELOGIN, timeStamp)
    }

}
