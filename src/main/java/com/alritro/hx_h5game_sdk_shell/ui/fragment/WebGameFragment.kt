/*
 * Hosts an H5 page in a WebView and forwards the page's pay and role-report requests to the IGPApi
 * held in the companion object. init picks a cached WebView by fragment tag (or makes a new one)
 * and attaches it to the container. It then loads the URL, installs the chrome and web clients,
 * exposes AndroidJs under "micro" wired to callback, and reloads. Page messages arrive through
 * callback with a method tag and a JSON payload, and are turned on the main thread into payment or
 * player-info objects. The SDK observers report results as toasts or log lines, and newInstance
 * must have stored the api before a pay message arrives.
 */
package com.alritro.hx_h5game_sdk_shell.ui.fragment

import android.content.DialogInterface
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ThreadUtils
import com.alritro.hx_h5game_sdk_shell.R
import com.alritro.hx_h5game_sdk_shell.base.BaseFragment
import com.alritro.hx_h5game_sdk_shell.databinding.FragmentWebGameBinding
import com.alritro.hx_h5game_sdk_shell.ext.JsInjectMethod
import com.alritro.hx_h5game_sdk_shell.ext.bindArgument
import com.alritro.hx_h5game_sdk_shell.ext.dismissLoadingExt
import com.alritro.hx_h5game_sdk_shell.ext.logE
import com.alritro.hx_h5game_sdk_shell.ext.logI
import com.alritro.hx_h5game_sdk_shell.ext.toast
import com.alritro.hx_h5game_sdk_shell.net.bean.WebGameConfigInfo
import com.alritro.hx_h5game_sdk_shell.ui.web.AndroidJs
import com.alritro.hx_h5game_sdk_shell.utils.WebHelper
import com.alritro.hx_h5game_sdk_shell.utils.WebViewUtils
import com.alritro.hx_h5game_sdk_shell.view.LoadingDialog
import com.flamingo.sdk.access.GPPayResult
import com.flamingo.sdk.access.GPSDKGamePayment
import com.flamingo.sdk.access.GPSDKPlayerInfo
import com.flamingo.sdk.access.GPUploadPlayerInfoResult
import com.flamingo.sdk.access.IGPApi
import com.flamingo.sdk.access.IGPPayObsv
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.ScreenUtils

import org.json.JSONObject

import java.io.File
import java.util.HashMap

class WebGameFragment : BaseFragment<FragmentWebGameBinding>() {

    /**
     * Null until init runs; every use goes through ?. so calls made before init do nothing.
     */
    private var mWebView: WebView? = null
    /**
     * Read from the "gameInfo" argument that newInstance stores, so the fragment has to be built
     * through newInstance before init or onDestroy read it.
     */
    private val mGameInfo: WebGameConfigInfo by bindArgument("gameInfo")
    /**
     * Dismissed only in the 100% progress branch when isDelay is set; while it is null, that
     * branch dismisses nothing.
     */
    var mLoadingDialog: LoadingDialog? = null

    companion object {
        /**
         * Held on the companion, so it is shared by every WebGameFragment, and each newInstance
         * call replaces the api used by all of them.
         */
        var mIGPApi: IGPApi? = null
        fun newInstance(info: WebGameConfigInfo, iGPApi: IGPApi?): WebGameFragment {
            val args = Bundle()
            args.putSerializable("gameInfo", info)
            val fragment = WebGameFragment()
            fragment.arguments = args
            // Inside the companion, this is the companion itself, so the api goes into the static
            // field rather than onto the new fragment.
            this.mIGPApi = iGPApi
            return fragment
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_web_game

    override fun initObserver() {
    }

    override fun setClickListener() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        logI("当前fragment tag=$tag 是否显示->${!hidden}")
        // Posted to the view's queue so the script runs after pending view work. Only the "hhr"
        // page is told its visibility, e.g. hidden=true sends pageHideOrShow(false).
        mWebView?.post {
            if (tag == "hhr") {
                evaluateJs("javascript:pageHideOrShow(${!hidden})") {
                    logI("evaluateJs $it")
                }
            }
        }
    }

    override fun init() {
        // The tag given when the fragment is added chooses which cached WebView from WebHelper
        // this fragment shows.
        mWebView = when (tag) {
            "gameBox" -> {
                // 缓存盒子webview
                WebHelper.instance.getBoxWebView()
            }

            "hhr" -> {
                // 缓存欢合人webview
                WebHelper.instance.getHhrWebView()
            }

            "fh" -> {
                // 缓存福利webview
                WebHelper.instance.getFhWebView()
            }

            "game" -> {
                // 这里是游戏默认webview
                WebHelper.instance.getGameWebView()
            }

            else -> {
                // Any other tag gets a fresh WebView that is not cached anywhere.
                WebView(requireContext())
            }
        }
        // A cached WebView can already sit in a container. When this container already has
        // children, the view is added only if it has no parent yet, because ViewGroup.addView
        // rejects a view that already has one.
        if (mBind.webContainer.childCount > 0) {
            if (mWebView?.parent == null) {
                mBind.webContainer.addView(mWebView)
            }
        } else {
            mBind.webContainer.addView(mWebView)
        }
        // An object passed to addJavascriptInterface is only visible to the page after its next
        // load. The reload after injecting "micro" makes the bridge reachable by the page that
        // initWebSettings just started loading.
        initWebSettings()
        initWebView()
        injectJsInterface(AndroidJs(callback), "micro")
        mWebView?.reload()
    }

    private val REQUEST_CODE_CAMERA_KF = 100001
    private var imageUri: Uri? = null
    private var extra_param: String? = null
    private var mCameraFile: File? = null

    /**
     * Runs the script in the current page and hands its string result to callBack; does nothing
     * when no WebView is set.
     */
    private fun evaluateJs(script: String, callBack: ValueCallback<String>) {
        mWebView?.evaluateJavascript(script, callBack)
    }


    private var shopPrice = 10


    private fun initWebSettings() {

        // Only the Referer header differs between these branches. The "game" tag never loads here,
        // so with isSh false a "game" fragment only reloads whatever its cached view already
        // holds.
        if (!mGameInfo.needReference) {
            if (tag != "game") {
                mWebView?.loadUrl(mGameInfo.gameUrl)
            }
        } else {
            val headers: MutableMap<String, String> = HashMap()
            headers["Referer"] = mGameInfo.referer
            if (tag != "game") {
                mWebView?.loadUrl(mGameInfo.gameUrl, headers)
            }
        }

        // Runs for every tag and without the Referer header. A non-"game" tag with isSh true
        // therefore calls loadUrl twice, and the second call replaces the first.
        if (mGameInfo.isSh) {
            mWebView?.loadUrl(mGameInfo.gameUrl)
        }

    }

    private val REQUEST_CODE_FILE = 10000
    private val REQUEST_CODE_CAMERA = 9999
    private fun initWebView() {
        Log.i("caonima", "heheh--> $tag${mGameInfo.gameUrl}")
        mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                logI("web log->${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }

            // Only progress 100 has an effect: the loading dialog is dismissed at once, or after
            // 1000 ms through mLoadingDialog when isDelay is set.
            override fun onProgressChanged(webView: WebView?, progress: Int) {
                super.onProgressChanged(webView, progress)
                logE("web 加载进度->$progress")
                when (progress) {
                    in 0..99 -> {
                        lifecycleScope.launch {
                            if (mGameInfo.isDelay && mLoadingDialog?.isShowing == true) {
                                return@launch
                            }
                        }
                    }

                    100 -> {
                        lifecycleScope.launch {
                            if (!mGameInfo.isDelay) dismissLoadingExt()
                            else {
                                delay(1000)
                                mLoadingDialog?.dismiss()
                            }
                        }

                    }
                }
            }

            // Returning true tells the WebView the app shows the alert itself. The page's alert()
            // stays blocked until the button calls confirm(), and setCancelable(false) leaves that
            // button as the only way out.
            override fun onJsAlert(
                view: WebView,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {

                val builder =
                    AlertDialog.Builder(requireContext(), R.style.CustomDialog) // 创建AlertDialog构建器
                builder.setTitle("提示") // 设置弹窗标题
                builder.setMessage(message) // 设置弹窗消息
                builder.setPositiveButton(
                    "确定"
                ) { _, _ -> result?.confirm() } // 设置确认按钮及其点击监听器

                builder.setCancelable(false) // 设置弹窗不可取消
                val dialog = builder.create() // 创建并获取AlertDialog实例
                dialog.show() // 显示弹窗

                val window = dialog.window
                val params: WindowManager.LayoutParams = window!!.attributes
                // The division runs before the multiplication, e.g. a 1081 px wide screen gives
                // 1081 / 4 = 270, times 3 = 810 px.
                params.width = ScreenUtils.getScreenSize(requireContext())[0] / 4 * 3
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                dialog.window?.attributes = params

                return true
            }

            // Same layout as the alert, but the dialog stays cancellable and every exit path ends
            // the page's confirm() call. The positive button yields true, while the negative
            // button, back or an outside tap yields false.
            override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {

                val builder =
                    AlertDialog.Builder(requireContext(), R.style.CustomDialog) // 创建AlertDialog构建器
                builder.setTitle("提示") // 设置弹窗标题
                builder.setMessage(message) // 设置弹窗消息
                builder.setPositiveButton(
                    "确定"
                ) { _, _ -> result.confirm() } // 设置确认按钮及其点击监听器
                builder.setNegativeButton(
                    "取消"
                ) { _: DialogInterface?, _: Int -> result.cancel() } // 添加取消操作
                builder.setOnCancelListener { result.cancel() } // back or an outside tap cancels too

                val dialog = builder.create() // 创建并获取AlertDialog实例
                dialog.show() // 显示弹窗

                val window = dialog.window
                val params: WindowManager.LayoutParams = window!!.attributes
                params.width = ScreenUtils.getScreenSize(requireContext())[0] / 4 * 3
                params.gravity = Gravity.CENTER
                dialog.window?.attributes = params

                // The page's confirm() stays blocked until a button or cancelling the dialog calls
                // confirm() or cancel().
                return true
            }

            // Left to the default handling of WebChromeClient.
            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?
            ): Boolean {
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                return true
            }

            // android-all (the build's framework jar) also holds the hidden framework method of this name.
            @Suppress("VIRTUAL_MEMBER_HIDDEN")
            fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String?,
                capture: String?
            ) {

            }
        }

        mWebView?.webViewClient = object : WebViewClient() {

            // Both shouldInterceptRequest overloads return the default, so every request goes to
            // the network as usual.
            override fun shouldInterceptRequest(view: WebView?, url: String): WebResourceResponse? {
                return super.shouldInterceptRequest(view, url)
            }


            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                logE("onPageCommitVisible->$url")
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (errorResponse != null) {
                    // 获取HTTP错误代码
                    val statusCode = errorResponse.statusCode

                    // 处理400错误

                    if (statusCode == 400) {
                        val targetUrl = "api/auth/channel"
                        val url = "${request?.url}"
                        if (url.contains(targetUrl)) {
                        }

                    }
                }

            }

            // Any certificate error aborts that load, so a page with an SSL problem is never
            // shown.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                handler.cancel()
            }


        }

        // Downloads are only logged; nothing is fetched or handed to another app.
        mWebView?.setDownloadListener { url, _, _, _, _ ->
            logI("下载监听-> $url")
        }
    }

    /**
     * This also destroys a WebView taken from WebHelper's cache. mGameInfo is read after
     * super.onDestroy, so its argument must still be present then.
     */
    override fun onDestroy() {
        mWebView?.destroy()
        super.onDestroy()
        cleanCache(mGameInfo.isAutoCleanCache)
    }

    /**
     * The default of true only applies to calls without an argument; onDestroy always passes the
     * flag from the game config.
     */
    private fun cleanCache(isClear: Boolean = true) {
        if (!isClear) return
        WebViewUtils.cleanWebViewCache()
    }

    /**
     * 注入到h5页面的java api
     */
    private fun injectJsInterface(obj: Any, name: String) {
        // The page reaches the object as window.<name>, and only its methods annotated with
        // @JavascriptInterface can be called.
        mWebView?.addJavascriptInterface(obj, name)
    }

    private fun runMainThread(block: () -> Unit) {
        // JavaScript interface calls come in on a WebView background thread, so the block is moved
        // to Main. The coroutine is tied to the fragment's lifecycle, so messages queued after
        // destruction are cancelled.
        lifecycleScope.launch(Dispatchers.Main) {
            // A page message with a missing key or a value that does not parse is dropped, not
            // left to crash the app.
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The lambda's tag parameter is the bridge method name and shadows Fragment.tag here. Messages
     * arriving while the fragment is not visible, e.g. while it is hidden behind another tab, are
     * dropped without a reply.
     */
    val callback: (String, String) -> Unit = { tag, json ->
        if (isVisible) {
            runMainThread {
                when (tag) {
                    // A switch-user message is accepted but does nothing.
                    JsInjectMethod.brPlatformSwitchUser -> {
                    }

                    JsInjectMethod.brPlatformPay -> {  // 支付
                        // JSONObject's get throws JSONException when a key is missing, so a payload
                        // without every key read here is dropped.
                        val messageJson = JSONObject(json)
                        // defaultDataJson must itself be a JSON string or object; its text is
                        // parsed again, and a value that is not JSON throws and drops the message.
                        val defaultDataJson = JSONObject(messageJson["defaultDataJson"].toString())
                        logE("json--->支付" + json)
                        val obj = GPSDKGamePayment().apply {
                            val name = defaultDataJson["productName"].toString()
                            // The fallbacks cover only an empty string. A JSON null turns into the
                            // text "null" through toString and is kept as the name.
                            mItemName = if (TextUtils.isEmpty(name)) "人品1斤" else name
                            val productDec = defaultDataJson["productDec"].toString()
                            mPaymentDes = if (TextUtils.isEmpty(productDec)) "robin要买人品1斤" else productDec
                            // orderMoney must parse as a float, otherwise NumberFormatException drops
                            // the payment.
                            mItemPrice = messageJson["orderMoney"].toString().toFloat()
                            try {
                                // The count is always 1, whatever the page sends.
                                mItemCount = "1".toInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            mCurrentActivity = requireActivity()
                            val orderNo = messageJson["brOrderNum"].toString()
                            // An empty brOrderNum falls back to the current time in milliseconds,
                            // e.g. "1700000000000", so the serial number is never empty.
                            mSerialNumber =
                                if (TextUtils.isEmpty(orderNo)) "" + System.currentTimeMillis() else orderNo
                            val goodsId = messageJson["brOrderNum"].toString()
                            mItemId = if (TextUtils.isEmpty(goodsId)) "" + System.currentTimeMillis() else goodsId
                            // The time suffix changes the reserved string from one millisecond to
                            // the next.
                            mReserved = "reserved_string_" + System.currentTimeMillis()
                            mPlayerId = defaultDataJson["roleId"].toString()
                            mPlayerNickName = defaultDataJson["roleName"].toString()
                            mServerId = defaultDataJson["productId"].toString()
                            mServerName = defaultDataJson["productName"].toString()
                            // Every payment is sent with the same fixed rate of 1000.
                            mRate = 1000F
                        }

                        // 发起支付
                        mIGPApi!!.buy(obj, mPayObsv)


                    }

                    // Every report is sent with the fixed type 100. roleLevel, roleVip and the
                    // other fields are passed on as text without checks.
                    JsInjectMethod.brPlatformUpdateRole -> { // 角色上报
                        val messageJson = JSONObject(json)
                        val dataJson = JSONObject(messageJson["defaultDataJson"].toString())
                        logE("json--->角色上报" + json)

                        val obj = GPSDKPlayerInfo().apply {
                            mType = 100
                            mGameLevel = dataJson["roleLevel"].toString()
                            mPlayerId = dataJson["roleId"].toString()
                            mPlayerNickName = dataJson["roleName"].toString()
                            mServerId = dataJson["serverId"].toString()
                            mServerName = dataJson["serverName"].toString()
                            // balance must parse as a float, otherwise NumberFormatException drops
                            // the report.
                            mBalance = dataJson["balance"].toString().toFloat()
                            mGameVipLevel = dataJson["roleVip"].toString()
                            mPartyName = dataJson["partyName"].toString()
                        }
                        // With ?. a missing api skips the report without any message, while the
                        // pay branch uses !! and throws. runMainThread catches that throw and only
                        // prints its stack trace.
                        mIGPApi?.uploadPlayerInfo(obj, mGPUploadPlayerInfoObsv)
                    }
                }
            }
        }
    }
    /**
     * A null result is ignored, so no toast is shown for it.
     */
    val mPayObsv: IGPPayObsv =
        IGPPayObsv { payResult ->
            if (payResult != null) {
                showPayResult(payResult)
            }
        }

    val mGPUploadPlayerInfoObsv: IGPUploadPlayerInfoObsv =
        IGPUploadPlayerInfoObsv { playerInfoResult: GPUploadPlayerInfoResult ->
            ThreadUtils.runOnUiThread {
                if (playerInfoResult.mResultCode == 0) logI("上报数据回调:成功")
                else {
                    logE("上报数据回调:失败")
                }
            }
        }

    fun showPayResult(result: GPPayResult) {
        // Codes -2 to 9 and 1000 each have their own message. Any other code falls to the else
        // branch, which adds the result's toString to the toast.
        when (result.mErrCode) {
            0 -> {
                toast("支付回调:购买成功")
            }

            1 -> {
                toast("支付回调:用户被限制")
            }

            2 -> {
                toast("支付回调:余额不足")
            }

            3 -> {
                toast("支付回调:该订单已经完成")
            }

            4 -> {
                toast("支付回调:用户取消")
            }

            5 -> {
                toast("支付回调:服务器错误")
            }

            6 -> {
                toast("支付回调:后台正在轮循购买")
            }

            7 -> {
                toast("支付回调:后台购买成功")
            }

            8 -> {
                toast("支付回调:后台购买超时")
            }

            9 -> {
                toast("支付回调:登录态失效")
            }

            -2 -> {
                toast("支付回调:参数错误")
            }

            -1 -> {
                toast("支付回调:无登陆")
            }

            1000 -> {
                toast("支付回调:其他错误")
            }

            else -> {
                toast("支付回调:未知错误 $result")
            }
        }

    }
}
