/*
 * Drives a game SDK from a test screen: it obtains an IGPApi asynchronously, initializes it, logs
 * the user in and submits purchases built from form fields. init() requests the API, and the init
 * button passes mInitObsv to initSdk. On success, mInitObsv sets mIsInitSuc and clicks the login
 * button, which starts login with mUserObsv. The buy button reads EditTexts into a
 * GPSDKGamePayment and hands it to buy, and mPayObsv turns the result code into a toast. Status
 * messages go to writeLog, which keeps a newest-first text log on screen.
 */
package com.alritro.hx_h5game_sdk_shell.ui.activity

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alritro.hx_h5game_sdk_shell.R
import com.alritro.hx_h5game_sdk_shell.base.BaseActivity
import com.alritro.hx_h5game_sdk_shell.databinding.ActivityGuopanBinding
import com.alritro.hx_h5game_sdk_shell.ext.logE
import com.alritro.hx_h5game_sdk_shell.ext.toast
import com.flamingo.sdk.access.GPApiFactory
import com.flamingo.sdk.access.GPPayResult
import com.flamingo.sdk.access.GPSDKGamePayment
import com.flamingo.sdk.access.IGPApi
import com.flamingo.sdk.access.IGPPayObsv
import com.flamingo.sdk.access.IGPSDKInitObsv
import com.flamingo.sdk.access.IGPSDKInnerEventObserver
import com.flamingo.sdk.access.IGPUserObsv

class GuopanActivity : BaseActivity<ActivityGuopanBinding>() {

    /**
     * Every SDK call depends on this field, and the buttons can be pressed before it is set.
     */
    internal var mIGPApi: IGPApi? = null

    /**
     * Set only by mInitObsv on init code 0. It gates both the init button and the login button.
     */
    private var mIsInitSuc = false
    private var mLogCount = 0
    var TAG = "GuopanActivity"

    /**
     * mInitObsv clicks this view to start login automatically, so it must be assigned in init()
     * before initialization can finish.
     */
    var mGoToLogin : View? = null

    private val APP_ID = "YOUR_APP_ID"
    private val APP_KEY = "YOUR_APP_KEY"
    var mTvLog: TextView? = null
    override fun getLayoutRes(): Int {
        return R.layout.activity_guopan
    }

    override fun init() {
        mGoToLogin = mBinding.gotoLoginBtn
        // The API arrives later through this callback. mIGPApi stays null until then, which is why
        // init and buy use a safe call.
        GPApiFactory.getGPApiForMarshmellow(this) { api ->
            mIGPApi = api
            toast("mIGPApi--->$api")
            logE("mIGPApi--->$mIGPApi")
            mIGPApi?.setLogOpen(true)
            mIGPApi?.onCreate(this@GuopanActivity)
            mIGPApi?.setSDKInnerEventObserver(object : IGPSDKInnerEventObserver {
                // When the SDK reports a logout, the screen logs in again straight away with the
                // same user observer and the application context.
                override fun onSdkLogout() {
                    writeLog("sdk登出回调:登录成功")
                    //调用登录
                    if (mIGPApi != null) {
                        mIGPApi!!.login(application, mUserObsv)
                    }
                }

                override fun onSdkSwitchAccount() {

                }
            })
        }
    }

    override fun setClickListener() {
        toast("点击监听")
        logE("点击时mIGPApi--->$mIGPApi")


        //初始化并登录
        mBinding.btnInvokeInitAndLogin.setOnClickListener {
            if (!mIsInitSuc) {
                // If the API has not arrived yet, the safe call does nothing and nothing is
                // logged.
                mIGPApi?.initSdk(this, APP_ID, APP_KEY, mInitObsv)
            } else {
                writeLog("初始化已完成，请调用登录")
            }
        }
        mBinding.buyBtn.setOnClickListener {
            invokeBuy()
        }

        mBinding.gotoLoginBtn.setOnClickListener {
            if (mIsInitSuc) {
                logE("点击时1111mIGPApi--->$mIGPApi")
                mIGPApi!!.login(application, mUserObsv)
            } else {
                logE("点击时2222mIGPApi--->$mIGPApi")
                writeLog("请在初始化成功后再调用登录")
            }
        }
    }

    private fun invokeBuy() {
        // Empty text fields get default values, except price, which is required.
        val payment = GPSDKGamePayment()
        val editItemName = findViewById<View>(R.id.item_name) as EditText
        var item = editItemName.text.toString()

        if (TextUtils.isEmpty(item)) {
            item = "人品1斤"
        }

        payment.mItemName = item

        val editItemDescription = findViewById<View>(R.id.item_description) as EditText


        item = editItemDescription.text.toString()


        if (TextUtils.isEmpty(item)) {
            item = "alice要买人品1斤"
        }

        payment.mPaymentDes = item

        val price = findViewById<View>(R.id.price) as EditText
        item = price.text.toString()

        // Price is the only required field. Whitespace-only or non-numeric input counts as empty,
        // and the purchase stops with a toast.
        if (TextUtils.isEmpty(item.trim { it <= ' ' }) || item.toFloatOrNull() == null) {
            toast("请输入购买金额")
            return
        }
        payment.mItemPrice = java.lang.Float.valueOf(item)

        // A count that is empty or not an integer is only printed as a stack trace. The purchase
        // goes on without this method setting mItemCount.
        try {
            val editItemCount = findViewById<View>(R.id.item_count) as EditText
            item = editItemCount.text.toString()
            payment.mItemCount = Integer.valueOf(item)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        payment.mCurrentActivity = this

        val editSerialNumber = findViewById<View>(R.id.serial_number) as EditText
        item = editSerialNumber.text.toString()

        if (TextUtils.isEmpty(item)) {
            item = System.currentTimeMillis().toString()
        }

        payment.mSerialNumber = item

        val editItemId = findViewById<View>(R.id.item_id) as EditText
        item = editItemId.text.toString()
        if (TextUtils.isEmpty(item)) {
            item = System.currentTimeMillis().toString()
        }
        payment.mItemId = item

        payment.mReserved = "reserved_string_" + System.currentTimeMillis()

        // These player, server and rate values are fixed literals. No form field sets them.
        payment.mPlayerId = "玩家角色id"
        payment.mPlayerNickName = "玩家角色昵称"
        payment.mServerId = "游戏服务器编号(多少服)"
        payment.mServerName = "游戏服务器名"
        payment.mRate = 10F

        Log.e(TAG, payment.mReserved)

        //调用购买
        mIGPApi?.buy(payment, mPayObsv)
    }

    /**
     * Null results are dropped without any message.
     */
    private val mPayObsv = IGPPayObsv { result ->
        if (result != null) {
            showPayResult(result)
        }
    }

    fun showPayResult(result: GPPayResult) {
        // Codes not listed here fall to else, which puts the whole result object in the toast.
        when (result.mErrCode) {
            0 -> toast("支付回调:购买成功")
            2 -> toast("支付回调:余额不足")
            1000 -> toast("支付回调:其他错误")
            4 -> toast("支付回调:用户取消")
            5 -> toast("支付回调:服务器错误")
            -2 -> toast("支付回调:参数错误")
            1 -> toast("支付回调:用户被限制")
            3 -> toast("支付回调:该订单已经完成")
            -1 -> toast("支付回调:无登陆")
            6 -> toast("支付回调:后台正在轮循购买")
            8 -> toast("支付回调:后台购买超时")
            7 -> toast("支付回调:后台购买成功")
            9 -> toast("支付回调:登录态失效")
            else -> toast("支付回调:未知错误 $result")
        }
    }

    /**
     * Only init codes 0 to 3 write a log line. Other codes are logged to logcat only.
     */
    private val mInitObsv = IGPSDKInitObsv { result ->
        Log.i(TAG, "GPSDKInitResult mInitErrCode: " + result.mInitErrCode)
        Log.i(TAG, "loginToken" + mIGPApi!!.loginToken)

        val errCode = result.mInitErrCode
        when (errCode) {
            0 -> {
                writeLog("初始化回调:初始化成功")
                // The flag must be set before performClick, because the login handler checks it.
                // In the reverse order, the automatic click would only log the "call after init"
                // message.
                mIsInitSuc = true
                //自动调用登录
                mGoToLogin!!.performClick()
            }
            1 -> writeLog("初始化回调:初始化网络错误")
            2 -> writeLog("初始化回调:初始化配置错误")
            3 -> writeLog("初始化回调:游戏需要更新")
        }
    }

    private val MAX_LOG_COUNT= 30
    private var mLogStr = ""


    fun writeLog(log: String) {
        // New entries go on top. trimEnd removes the trailing newline left when the log starts out
        // empty.
        mLogStr = "$log\n$mLogStr".trimEnd()
        mLogCount++

        if (mLogCount > MAX_LOG_COUNT) {
            // Once more than 30 entries have been written, each call drops the oldest line. For
            // example, the 31st entry briefly makes 31 lines, and cutting at the last newline
            // brings it back to 30. This assumes messages contain no newlines of their own.
            val index = mLogStr.lastIndexOf("\n")
            mLogStr = mLogStr.substring(0, index)
        }
        mBinding.tvLog.text = mLogStr
    }

    /**
     * Only login codes 0 and 1 produce log lines. Any other code is ignored.
     */
    val mUserObsv = IGPUserObsv { result ->
        when (result.mErrCode) {
            0 -> {
                writeLog("登录回调:登录成功")
                writeLog("可通过getLoginUin获取用户唯一uid")
                writeLog("可通过getLoginToken获取用户的令牌")
            }
            1 -> writeLog("登录回调:登录失败")
        }
    }

    override fun initObserver() {

    }

}
