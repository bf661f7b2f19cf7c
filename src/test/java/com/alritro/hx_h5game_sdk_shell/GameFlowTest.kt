/*
 * Robolectric tests that drive the launcher screen and its game fragment the way the SDK and the
 * page would. idle() drains the main looper and is shared with the other test classes. The tests
 * cover the back key and the SDK's exit dialog, a new login after an SDK logout, and the micro
 * bridge for payment, role update and user switch. They also cover the page's alert and confirm
 * dialogs, and a second page that hears hide and show and loses its cache when removed.
 */
package com.alritro.hx_h5game_sdk_shell

import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alritro.hx_h5game_sdk_shell.net.bean.WebGameConfigInfo
import com.alritro.hx_h5game_sdk_shell.ui.activity.GuopanGameformalActivity
import com.alritro.hx_h5game_sdk_shell.ui.fragment.WebGameFragment
import com.alritro.hx_h5game_sdk_shell.ui.web.AndroidJs
import com.alritro.hx_h5game_sdk_shell.utils.WebHelper
import com.flamingo.sdk.access.GPApiStandIn
import kotlinx.coroutines.isActive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The texts of a custom toast's view, as String.toast() shows them. */
fun lastToastText(): String = ((ShadowToast.getLatestToast().view as ViewGroup).getChildAt(0) as TextView).text.toString()

@RunWith(RobolectricTestRunner::class)
class GameFlowTest {

    @After
    fun dropCachedWebViews() = WebHelper.instance.clean()

    // Reads the private log text by reflection, so renaming that field makes the test fail with
    // NoSuchFieldException.
    private fun logOf(activity: GuopanGameformalActivity): String =
        GuopanGameformalActivity::class.java.getDeclaredField("mLogStr").apply { isAccessible = true }.get(activity) as String

    @Test
    fun backKeyAsksTheSdkExitDialogAndLogsItsAnswer() {
        // before the SDK is handed over, the key is taken and nothing is asked
        val early = Robolectric.buildActivity(GuopanGameformalActivity::class.java).create().get()
        assertTrue(early.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        idle()
        val activity = launch() as GuopanGameformalActivity
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        idle()
        // After launch the back press reaches the SDK's exit dialog, whose close callback is the
        // first entry in the log.
        assertTrue(logOf(activity).startsWith("退出回调:关闭退出弹框"))
        // the release of the key asks nothing more
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        // Only the text after that first entry is searched, so any further exit callback fails the
        // test.
        assertFalse(logOf(activity).substringAfter("退出回调:关闭退出弹框").contains("退出回调"))
    }

    @Test
    fun loginAfterSdkLogoutReplacesTheGame() {
        val activity = launch() as GuopanGameformalActivity
        val api = activity.mIGPApi as GPApiStandIn
        val firstToken = api.loginToken
        // Fires the SDK's logout callback directly. After idle, the screen must have logged in
        // again and reloaded the game.
        api.innerEventObserver.onSdkLogout()
        idle()
        // Exactly one fragment, still tagged fh, and one child view in the container show that the
        // old game was replaced, not stacked.
        assertEquals(listOf("fh"), activity.supportFragmentManager.fragments.map { it.tag })
        assertEquals(1, activity.mBinding.fragmentContainer5153.childCount)
        val web = gameWebView(activity)
        assertTrue(api.loginToken != firstToken && shadowOf(web).lastLoadedUrl.endsWith("token=${api.loginToken}"))
        assertFalse(shadowOf(web).wasDestroyCalled())
    }

    @Test
    fun pageCallsReachTheSdkThroughMicro() {
        val activity = launch()
        val web = gameWebView(activity)
        // The page reaches the app through the JavaScript interface registered as micro; the test
        // calls it the way the page would.
        val micro = shadowOf(web).getJavascriptInterface("micro") as AndroidJs
        val api = WebGameFragment.mIGPApi as GPApiStandIn

        micro.brPlatformPay("""{"orderMoney":"6.5","brOrderNum":"BR1","defaultDataJson":{"productName":"","productDec":"gem",
            "roleId":"r1","roleName":"hero","productId":"p9"}}""")
        idle()
        api.lastPayment.run {
            // The expected mapping: productDec becomes the description, brOrderNum is both the
            // serial number and the item id, and roleId and roleName become the player. productId
            // becomes the server id, the item name is fixed and the server name is empty.
            assertEquals(listOf("人品1斤", "gem", "BR1", "BR1", "r1", "hero", "p9", ""),
                listOf(mItemName, mPaymentDes, mSerialNumber, mItemId, mPlayerId, mPlayerNickName, mServerId, mServerName))
            // orderMoney "6.5" is parsed to a price of 6.5, with a rate of 1000 and a count of 1.
            assertEquals(listOf(6.5f, 1000f), listOf(mItemPrice, mRate))
            assertEquals(1, mItemCount)
            assertTrue(mCurrentActivity === activity)
        }
        // The SDK's answer to this payment, a user cancel, must show as the custom toast's text.
        assertEquals("支付回调:用户取消", lastToastText())

        micro.brPlatformPay("""{"orderMoney":"1","brOrderNum":"","defaultDataJson":{"productName":"p","productDec":"",
            "roleId":"r","roleName":"n","productId":"i"}}""")
        idle()
        api.lastPayment.run {
            // An empty productDec falls back to a fixed description, and an empty brOrderNum to
            // generated positive numbers for both the serial number and the item id.
            assertEquals("robin要买人品1斤", mPaymentDes)
            assertTrue(mSerialNumber.toLong() > 0 && mItemId.toLong() > 0)
        }

        // a payment with a missing key or an amount that is no number is dropped, and nothing
        // reaches the main thread's crash handler
        val sent = api.lastPayment
        val crashes = ArrayList<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // Catches anything the main thread would report as uncaught while idling, so the test can
        // assert that nothing was.
        main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            micro.brPlatformPay("""{"brOrderNum":"B2","defaultDataJson":{}}""")
            micro.brPlatformPay("""{"orderMoney":"six","brOrderNum":"B3","defaultDataJson":{"productName":"p","productDec":"",
                "roleId":"r","roleName":"n","productId":"i"}}""")
            idle()
        } finally {
            // Restored in finally, so later tests keep the runner's handler even if a call throws.
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // Neither bad payment reached the SDK: the last payment is still the same object.
        assertTrue(api.lastPayment === sent)

        micro.brPlatformUpdateRole("""{"defaultDataJson":{"roleLevel":"12","roleId":"r1","roleName":"hero","serverId":"s1",
            "serverName":"one","balance":"3.5","roleVip":"2","partyName":"guild"}}""")
        idle()
        api.lastPlayerInfo.run {
            // A role update is sent with type 100 and its fields copied as text; balance "3.5"
            // becomes 3.5f.
            assertEquals(100, mType)
            assertEquals(listOf("12", "r1", "hero", "s1", "one", "2", "guild"),
                listOf(mGameLevel, mPlayerId, mPlayerNickName, mServerId, mServerName, mGameVipLevel, mPartyName))
            assertEquals(3.5f, mBalance)
        }

        micro.brPlatformSwitchUser("{}")
        idle()
    }

    @Test
    fun pageDialogsAnswerThePage() {
        val activity = launch()
        val web = gameWebView(activity)
        val client = shadowOf(web).webChromeClient
        val answers = ArrayList<Boolean>()
        // Each JsResult records getResult() when it is confirmed or cancelled, so answers lists
        // the page's replies in order.
        fun result() = JsResult { answers.add(it.result) }

        // onJsAlert returning true means the app shows its own dialog and must answer the JsResult
        // itself.
        assertTrue(client.onJsAlert(web, "u", "hello", result()))
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("hello", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(client.onJsConfirm(web, "u", "sure?", result()))
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(confirm.isShowing && confirm.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(true, true), answers)
        // back or an outside tap answers the page's confirm with cancel
        val again = result()
        client.onJsConfirm(web, "u", "again?", again)
        (ShadowDialog.getLatestDialog() as AlertDialog).cancel()
        idle()
        assertTrue(shadowOf(again).wasCancelled())
        assertFalse(alert.isShowing || confirm.isShowing)
    }

    @Test
    fun hhrPageHearsOfHideAndShowAndCacheIsCleanedOnDestroy() {
        val activity = launch()
        val info = WebGameConfigInfo().apply { gameUrl = "https://page.example/hhr"; isAutoCleanCache = true }
        val fragment = WebGameFragment.newInstance(info, null)
        // A second page is added beside fh, tagged hhr, with automatic cache cleaning switched on.
        activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container5153, fragment, "hhr").commitNow()
        val web = fragment.mBind.webContainer.getChildAt(0)
        assertEquals("https://page.example/hhr", shadowOf(web as android.webkit.WebView).lastLoadedUrl)

        activity.supportFragmentManager.beginTransaction().hide(fragment).commitNow()
        idle()
        // Hiding the fragment runs pageHideOrShow(false) in the page, and showing it runs
        // pageHideOrShow(true).
        assertEquals("javascript:pageHideOrShow(false)", shadowOf(web).lastEvaluatedJavascript)
        activity.supportFragmentManager.beginTransaction().show(fragment).commitNow()
        idle()
        assertEquals("javascript:pageHideOrShow(true)", shadowOf(web).lastEvaluatedJavascript)
        assertEquals(View.VISIBLE, fragment.requireView().visibility)

        // A file in the directory that WebViewUtils uses for the page's web storage, so its
        // deletion shows the cache was cleaned.
        val cached = File(appContext.filesDir.absolutePath + Constants.APP_CACHE_DIRNAME, "page.db")
        cached.parentFile!!.mkdirs()
        cached.writeText("x")
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertFalse(cached.exists())
        // The fragment is a coroutine scope, and removing it must cancel that scope.
        assertFalse(fragment.isActive)
    }
}
