/*
 * Named string constants shared across the app. Most values equal their own names, apart from the
 * cache subdirectory, a referer URL and the lower-case user_token.
 */
package com.alritro.hx_h5game_sdk_shell

object Constants {
    //LoginResult
    const val LOGIN_RESULT = "LOGIN_RESULT"
    const val GAME_URL_INFO = "GAME_URL_INFO"
    const val LEVEL_DIVIDENDS_URL = "LEVEL_DIVIDENDS_URL"

    const val WEB_CONFIG = "WEB_CONFIG"

    /**
     * Its leading slash lets it be appended directly to a directory path without adding a
     * separator.
     */
    const val APP_CACHE_DIRNAME = "/webcache"

    const val REFERER = "http://www.v3.sdk.sample.example"

    const val CHANNEL_HOST_INFO = "CHANNEL_HOST_INFO"

    const val DAW_APP_DOWNLOAD_URL = "DAW_APP_DOWNLOAD_URL"
    const val FIRST_CLEANED = "FIRST_CLEANED"
    const val LAST_LOGIN_TIME = "LAST_LOGIN_TIME"
    const val LAST_VERSION_NAME = "LAST_VERSION_NAME"

    /**
     * Unlike the other identifiers, its value is lower case, so the name and value differ.
     */
    const val USER_TOKEN = "user_token"
    const val LAST_FORCED_RELOGIN = "LAST_FORCED_RELOGIN"
    const val GIB_GAME_ID = "GIB_GAME_ID"
    const val GAME_BOX_URL = "GAME_BOX_URL"
    const val GAME_SINGLE_URL = "GAME_SINGLE_URL"
}
