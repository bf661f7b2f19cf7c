package com.alritro.hx_h5game_sdk_shell.utils

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import com.alritro.hx_h5game_sdk_shell.Constants
import com.alritro.hx_h5game_sdk_shell.appContext
import java.io.File

object WebViewUtils {

    private fun cacheDir(context: Context) = File(context.filesDir.absolutePath + Constants.APP_CACHE_DIRNAME)

    /**
     * JavaScript and DOM storage on; the page's web storage goes under the app's cache directory.
     */
    fun initWebSettings(context: Context, webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            databasePath = cacheDir(context).absolutePath
            cacheMode = WebSettings.LOAD_DEFAULT
        }
    }

    /**
     * Deletes the cache directory that initWebSettings set.
     */
    fun cleanWebViewCache() {
        cacheDir(appContext).deleteRecursively()
    }
}
