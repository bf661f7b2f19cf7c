/*
 * Holds one lazily built WebView per kind (box, empty, game, Fh, Hhr) inside a process-wide
 * singleton, so a page can be preloaded and reused. Each getter creates its view on first call
 * with the application context, applies WebViewUtils.initWebSettings, attaches a WebChromeClient,
 * and then returns that same instance. clean() drops every reference, so the next getter call
 * builds a fresh view. The fields have no locking, and WebView must be created and used on a
 * single thread, so all calls belong on that thread.
 */
package com.alritro.hx_h5game_sdk_shell.utils

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alritro.hx_h5game_sdk_shell.appContext
import com.alritro.hx_h5game_sdk_shell.ext.logE
import kotlin.LazyThreadSafetyMode

class WebHelper {

    private var mBoxWebView: WebView? = null
    private var mEmptyView: WebView? = null
    private var mGameWebView: WebView? = null
    private var mFhWebView: WebView? = null
    private var mHhrWebView: WebView? = null

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first accesses share one WebHelper instance.
         */
        val instance: WebHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WebHelper() }
    }

    fun getEmptyWebView(): WebView {
        if (null == mEmptyView) {
            logE("getWebView 预加载webview")
            // Built with appContext, not an Activity, so the cached view keeps no screen alive and
            // can be attached to a screen later.
            mEmptyView = WebView(appContext)
            WebViewUtils.initWebSettings(appContext, mEmptyView!!)
            mEmptyView?.webChromeClient = object : WebChromeClient() {
                // Only delegates to super, so console messages get the default handling.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    return super.onConsoleMessage(consoleMessage)
                }
            }
        }

        // Safe to assert non-null because the branch above assigned it whenever it was missing.
        return mEmptyView!!
    }

    fun getBoxWebView(): WebView {
        if (null == mBoxWebView) {
            logE("getWebView 预加载webview")
            mBoxWebView = WebView(appContext)
            WebViewUtils.initWebSettings(appContext, mBoxWebView!!)
            mBoxWebView?.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    return super.onConsoleMessage(consoleMessage)
                }
            }
        }

        return mBoxWebView!!
    }

    fun getGameWebView(): WebView {
        if (null == mGameWebView) {
            logE("getWebView 预加载webview")
            mGameWebView = WebView(appContext)
            WebViewUtils.initWebSettings(appContext, mGameWebView!!)
            mGameWebView?.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    return super.onConsoleMessage(consoleMessage)
                }
            }
        }

        return mGameWebView!!
    }

    fun getFhWebView(): WebView {
        if (null == mFhWebView) {
            logE("getWebView 预加载webview")
            mFhWebView = WebView(appContext)
            WebViewUtils.initWebSettings(appContext, mFhWebView!!)
            mFhWebView?.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    return super.onConsoleMessage(consoleMessage)
                }
            }
        }

        return mFhWebView!!
    }

    fun getHhrWebView(): WebView {
        if (null == mHhrWebView) {
            logE("getWebView 预加载webview")
            mHhrWebView = WebView(appContext)
            WebViewUtils.initWebSettings(appContext, mHhrWebView!!)
            mHhrWebView?.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    return super.onConsoleMessage(consoleMessage)
                }
            }
        }

        return mHhrWebView!!
    }

    /**
     * Only clears the cached references. Views already handed out stay with whoever holds them,
     * and each getter builds a new view on its next call.
     */
    fun clean() {
        mEmptyView = null
        mBoxWebView = null
        mGameWebView = null
        mFhWebView = null
        mHhrWebView = null
    }
}
