/*
 * Hosts an H5 game in a WebGameFragment behind the SDK reached through GPApiFactory. init obtains
 * the API object, registers a logout observer and starts SDK init. An init result of 0 triggers
 * login. A login result of 0 builds the game URL from the user's uid and token into
 * webGameConfigInfo and swaps in a fresh fragment. The SDK-logout path reuses the same login
 * observer. The back key opens the SDK exit dialog, whose result may end the process.
 */
package com.alritro.hx_h5game_sdk_shell.ui.activity

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.viewModels
import com.alritro.hx_h5game_sdk_shell.Constants
import com.alritro.hx_h5game_sdk_shell.R
import com.alritro.hx_h5game_sdk_shell.base.BaseActivity
import com.alritro.hx_h5game_sdk_shell.databinding.ActivityGuopanGameformalBinding
import com.alritro.hx_h5game_sdk_shell.ext.logE
import com.alritro.hx_h5game_sdk_shell.ext.parseState
import com.alritro.hx_h5game_sdk_shell.model.LoginViewModel
import com.alritro.hx_h5game_sdk_shell.net.bean.WebGameConfigInfo
import com.alritro.hx_h5game_sdk_shell.ui.fragment.WebGameFragment
import com.alritro.hx_h5game_sdk_shell.utils.WebHelper
import com.flamingo.sdk.access.GPApiFactory
import com.flamingo.sdk.access.IGPApi
import com.flamingo.sdk.access.IGPExitObsv
import com.flamingo.sdk.access.IGPSDKInitObsv
import com.flamingo.sdk.access.IGPSDKInnerEventObserver
import com.flamingo.sdk.access.IGPUserObsv

class GuopanGameformalActivity : BaseActivity<ActivityGuopanGameformalBinding>() {
    private val APP_ID = "YOUR_APP_ID"
    private val APP_KEY = "YOUR_APP_KEY"
    var TAG = "GuopanGameformal"
    private val MAX_LOG_COUNT = 30
    /**
     * Null until the factory callback in init delivers the API; the callbacks below dereference it
     * with !!, relying on that assignment having happened first.
     */
    var mIGPApi: IGPApi? = null
    private var mLogCount = 0
    private var mLogStr = ""
    private var mIsInitSuc = false
    var webGameConfigInfo: WebGameConfigInfo? = null
    private val loginViewModel: LoginViewModel by viewModels()

    override fun getLayoutRes() = R.layout.activity_guopan_gameformal

    override fun init() {
        //初始化国盘SDK
        GPApiFactory.getGPApiForMarshmellow(this) {
            mIGPApi = it
            it.setLogOpen(false)
            mIGPApi!!.onCreate(this)
            mIGPApi!!.setSDKInnerEventObserver(object : IGPSDKInnerEventObserver {
                override fun onSdkLogout() {
                    writeLog("sdk登出回调:登录成功")
                    //进入统一登录界面
                    mIGPApi!!.login(this@GuopanGameformalActivity.application, mUserObsv)
                }

                override fun onSdkSwitchAccount() {

                }
            })
            // Init results arrive in mInitObsv, and mIGPApi is already assigned by then because it
            // is set at the top of this callback.
            mIGPApi!!.initSdk(this, APP_ID, APP_KEY, this.mInitObsv)
        }
        webGameConfigInfo = WebGameConfigInfo()
    }

    override fun setClickListener() {
    }

    override fun initObserver() {
        loginViewModel.phoneLoginResult.observe(this, {
            parseState(it, {
            }, {
            })
        })

    }

    /**
     * 初始化回调接口
     */
    private val mInitObsv = IGPSDKInitObsv { initResult ->
        Log.i(TAG, "GPSDKInitResult mInitErrCode: " + initResult.mInitErrCode)
        Log.i(TAG, "loginToken" + mIGPApi!!.getLoginToken())
        // Only code 0 goes on to login; codes 1, 2 and 3 are just logged, and any other code is
        // ignored.
        when (initResult.mInitErrCode) {
            0 -> {
                writeLog("初始化回调:初始化成功")
                mIsInitSuc = true
                mIGPApi!!.login(application, mUserObsv)
            }

            3 -> writeLog("初始化回调:游戏需要更新")
            2 -> writeLog("初始化回调:初始化配置错误")
            1 -> writeLog("初始化回调:初始化网络错误")
        }
    }

    /*
     * 统一用户系统登录回调
     */
    val mUserObsv = IGPUserObsv { userResult ->
        when (userResult.mErrCode) {
            0 -> {
                writeLog("登录回调:登录成功")

                writeLog("可通过getLoginUin获取用户唯一uid")
                writeLog("可通过getLoginToken获取用户的令牌")

                 // If the API is absent these safe calls yield null, and Kotlin string templates
                 // then put the literal text null into the URL.
                 var uid = mIGPApi?.getLoginUin()
                var token = mIGPApi?.getLoginToken()
                var username=mIGPApi?.getAccountName()
                logE("message--->uid:$uid token:$token accountname:$username")
                logE("gameurl--->https://game.example/ps/home/guopan_wd/brappid/YOUR_BRAPP_ID?game_uin=$uid&token=$token")
                // uid and token go unencoded into the game_uin and token query parameters.
                webGameConfigInfo!!.gameUrl = "https://game.example/ps/home/guopan_wd/brappid/YOUR_BRAPP_ID?game_uin=${uid}&token=${token}"
                //自动清除缓存
                webGameConfigInfo!!.isAutoCleanCache = false
                //是否需要传递外链参数
                webGameConfigInfo!!.needReference = true
                webGameConfigInfo!!.referer = Constants.REFERER
                // Every successful login, including re-login after an SDK logout, puts a new
                // fragment under the "fh" tag in place of the old one.
                gameH5Views()
            }

            1 -> writeLog("登录回调:登录失败")
        }
    }


    //游戏退出界面回调函数
    private val mExitObsv = IGPExitObsv { exitResult ->
        when (exitResult.mResultCode) {
            7 -> writeLog("退出回调:关闭退出弹框")
            // Result 1 sends the user to the home screen and then System.exit ends the whole
            // process; 7 and 6 only log, and other codes are ignored.
            1 -> {
                writeLog("退出回调:调用退出游戏，请执行退出逻辑")
                Toast.makeText(this, "GPSDKExitResultCodeExitGame", Toast.LENGTH_SHORT).show()
                val home = Intent(Intent.ACTION_MAIN)
                home.addCategory(Intent.CATEGORY_HOME)
                home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(home)
                System.exit(0)
            }
            6 -> writeLog("退出回调:调用退出弹框失败")
        }
    }


    fun gameH5Views() {
        val fm = supportFragmentManager
        // The old game goes first, and the cached WebView that it destroys is not handed out again.
        fm.findFragmentByTag("fh")?.let {
            // The removal commits synchronously, so the old fragment is gone before the clean and
            // the new add; the state-loss variants let this run from SDK callbacks after state is
            // saved.
            fm.beginTransaction().remove(it).commitNowAllowingStateLoss()
            WebHelper.instance.clean()
        }
        val ft = fm.beginTransaction()
        val webGameFragment = WebGameFragment.newInstance(webGameConfigInfo!!, mIGPApi!!)
        ft.add(R.id.fragment_container5153, webGameFragment, "fh").commitAllowingStateLoss()
    }

    //写log
    fun writeLog(log: String) {
        // The newest entry goes first, separated by a newline and indentation.
        mLogStr = "$log\n        $mLogStr"
        mLogCount++
        if (mLogCount > MAX_LOG_COUNT) {
            val index = mLogStr.lastIndexOf("\n")
            mLogStr = mLogStr.substring(0, index)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the back key-down is consumed; if mIGPApi is still null the press is swallowed and
        // no exit dialog appears.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            mIGPApi?.exit(mExitObsv)
            //这里return true，这样android系统不会去做退出操作
            return true
        }
        //其他按键走系统处理流程
        return super.dispatchKeyEvent(event)
    }
}
