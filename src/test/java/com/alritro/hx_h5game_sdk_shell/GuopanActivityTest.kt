/*
 * Drives GuopanActivity under Robolectric with GPApiStandIn as its SDK object. The tests cover
 * logging in before init, which is refused, and init-and-login. They also cover how buy checks its
 * input and fills the payment, the log panel's line cap, and the toast text for each pay result
 * code. GPApiStandIn posts every answer to the main looper, so each click that reaches the SDK is
 * followed by idle() before its result is asserted.
 */
package com.alritro.hx_h5game_sdk_shell

import com.alritro.hx_h5game_sdk_shell.ui.activity.GuopanActivity
import com.flamingo.sdk.access.GPApiStandIn
import com.flamingo.sdk.access.GPPayResult
import kotlinx.coroutines.isActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuopanActivityTest {

    /**
     * setup() runs the full create-to-resume lifecycle, and idle() then runs the posted
     * GPApiFactory callback, so mIGPApi is set before any test clicks.
     */
    private fun start(): GuopanActivity {
        val activity = Robolectric.buildActivity(GuopanActivity::class.java).setup().get()
        idle()
        return activity
    }

    @Test
    fun initAndLoginThenBuy() {
        val activity = start()
        val b = activity.mBinding
        b.gotoLoginBtn.performClick()
        // The log panel puts the newest message first, so first() is the refusal just written.
        assertEquals("请在初始化成功后再调用登录", b.tvLog.text.toString().lines().first())

        b.btnInvokeInitAndLogin.performClick()
        idle()
        // Read newest first: the two getter hints, the login result, the init result, and at the
        // bottom the earlier refusal.
        assertEquals(listOf("可通过getLoginToken获取用户的令牌", "可通过getLoginUin获取用户唯一uid", "登录回调:登录成功",
            "初始化回调:初始化成功", "请在初始化成功后再调用登录"), b.tvLog.text.toString().lines().take(5))

        b.buyBtn.performClick()
        // An empty price and the non-numeric "六" are both rejected with the same toast, and buy is
        // not reached.
        assertEquals("请输入购买金额", lastToastText())
        b.price.setText("六")
        b.buyBtn.performClick()
        assertEquals("请输入购买金额", lastToastText())

        b.price.setText("6")
        b.buyBtn.performClick()
        idle()
        // setNextPayCode has not been called, so GPApiStandIn answers with PAY_CANCELLED (4),
        // which the activity shows as user cancelled.
        assertEquals("支付回调:用户取消", lastToastText())
        val api = activity.mIGPApi as GPApiStandIn
        api.lastPayment.run {
            assertEquals(listOf("人品1斤", "alice要买人品1斤", "玩家角色id", "游戏服务器名"), listOf(mItemName, mPaymentDes, mPlayerId, mServerName))
            assertEquals(listOf(6f, 10f), listOf(mItemPrice, mRate))
            // With the form fields empty, the activity fills in its own serial number and item id,
            // each of which must parse as a positive Long.
            assertTrue(mSerialNumber.toLong() > 0 && mItemId.toLong() > 0 && mReserved.startsWith("reserved_string_"))
        }

        b.itemName.setText("剑")
        b.itemDescription.setText("一把剑")
        b.itemCount.setText("3")
        b.serialNumber.setText("S1")
        b.itemId.setText("I1")
        // This code applies to the next buy only; GPApiStandIn resets it to 4 afterwards.
        api.setNextPayCode(0)
        b.buyBtn.performClick()
        idle()
        assertEquals("支付回调:购买成功", lastToastText())
        // The typed count "3" reaches mItemCount as the Int 3, and the string template turns it
        // back into "3" for comparison.
        api.lastPayment.run { assertEquals(listOf("剑", "一把剑", "3", "S1", "I1"), listOf(mItemName, mPaymentDes, "$mItemCount", mSerialNumber, mItemId)) }
    }

    @Test
    fun initTappedBeforeTheSdkArrivesDoesNothingAndDestroyEndsTheScope() {
        // create() alone with no idle() leaves the posted factory callback unrun, so mIGPApi is
        // still null.
        val controller = Robolectric.buildActivity(GuopanActivity::class.java).create()
        val activity = controller.get()
        assertNull(activity.mIGPApi)
        activity.mBinding.btnInvokeInitAndLogin.performClick()
        idle()
        // A click made while mIGPApi is null writes nothing to the log.
        assertEquals("", activity.mBinding.tvLog.text.toString())
        activity.mBinding.btnInvokeInitAndLogin.performClick()
        idle()
        // The init result is the oldest line, so it sits at the bottom under whatever the login
        // wrote.
        assertEquals("初始化回调:初始化成功", activity.mBinding.tvLog.text.toString().lines().last())
        // The activity is a coroutine scope, and destroy() cancels it.
        assertTrue(activity.isActive)
        controller.destroy()
        assertFalse(activity.isActive)
    }

    @Test
    fun logPanelKeepsTheNewest30Lines() {
        val activity = start()
        for (i in 1..40) activity.writeLog("line $i")
        val lines = activity.mBinding.tvLog.text.toString().lines()
        assertEquals(30, lines.size)
        assertEquals("line 40", lines.first())
        assertEquals("line 11", lines.last())
    }

    @Test
    fun payResultCodesGetTheirTexts() {
        val activity = start()
        for ((code, text) in listOf(0 to "购买成功", 2 to "余额不足", 9 to "登录态失效", -1 to "无登陆", 1000 to "其他错误")) {
            activity.showPayResult(GPPayResult(code))
            assertEquals("支付回调:$text", lastToastText())
        }
        val unknown = GPPayResult(42)
        activity.showPayResult(unknown)
        // An unmapped code appends the result's toString, here "GPPayResult{mErrCode=42}".
        assertEquals("支付回调:未知错误 $unknown", lastToastText())
    }
}
