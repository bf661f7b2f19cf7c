/*
 * Checks that every CacheUtil setting survives a round trip through the mmkv store, and what each
 * getter returns when nothing is saved. It also checks the UI extensions: centred toasts, the
 * loading dialog, and parseState, which turns a ResultState into dialog changes and callbacks.
 */
package com.alritro.hx_h5game_sdk_shell

import android.view.Gravity
import android.widget.TextView
import com.alritro.hx_h5game_sdk_shell.ext.dismissLoadingExt
import com.alritro.hx_h5game_sdk_shell.ext.mmkv
import com.alritro.hx_h5game_sdk_shell.ext.parseState
import com.alritro.hx_h5game_sdk_shell.ext.showLoadingExt
import com.alritro.hx_h5game_sdk_shell.ext.toast
import com.alritro.hx_h5game_sdk_shell.net.AppException
import com.alritro.hx_h5game_sdk_shell.net.bean.ALiYunLoginBean
import com.alritro.hx_h5game_sdk_shell.net.bean.DebugConfigInfo
import com.alritro.hx_h5game_sdk_shell.net.bean.Extra
import com.alritro.hx_h5game_sdk_shell.net.bean.GameUrlInfo
import com.alritro.hx_h5game_sdk_shell.net.state.ResultState
import com.alritro.hx_h5game_sdk_shell.ui.activity.GuopanActivity
import com.alritro.hx_h5game_sdk_shell.utils.CacheUtil
import com.alritro.hx_h5game_sdk_shell.utils.GameUrlHelper
import com.alritro.hx_h5game_sdk_shell.view.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StorageAndUiTest {

    @Test
    fun savedSettingsComeBackAndDefaultWhenUnset() {
        // Clearing first makes the default checks independent of anything saved earlier.
        mmkv.clearAll()
        // Unset object settings come back as default instances for Extra and GameUrlInfo, but as
        // null for the login result and the debug config.
        assertEquals(Extra(), CacheUtil.getExtra())
        assertEquals(GameUrlInfo(), CacheUtil.getGameUrlInfo())
        assertNull(CacheUtil.getLoginResult())
        assertNull(CacheUtil.getDebugConfigInfo())
        assertEquals(listOf("", "", "", ""), listOf(CacheUtil.getUserToken(), CacheUtil.getBigGameId(), CacheUtil.getWebConfig(), CacheUtil.getLastVersionName()))
        assertEquals(listOf(0L, 0L), listOf(CacheUtil.getLastLoginTime(), CacheUtil.getLastForcedReLoginTime()))

        val extra = Extra(big_game_id = "42", forcedReLogin = true, sh_xyxstate = 1)
        CacheUtil.setExtra(extra)
        CacheUtil.setExtra(null)
        CacheUtil.setGameUrlInfo(GameUrlInfo("box", "big", "level", "hhr"))
        CacheUtil.setLoginResult(ALiYunLoginBean(token = "tk"))
        CacheUtil.setDebugConfigInfo(DebugConfigInfo(true, "host", "ch"))
        CacheUtil.setUserToken("ut")
        CacheUtil.setBigGameId("g1")
        CacheUtil.setWebConfig("{}")
        CacheUtil.setLastVersionName("1.0.0")
        CacheUtil.setLastLoginTime(123L)
        CacheUtil.setLastForcedReLoginTime(456L)

        assertEquals(extra, CacheUtil.getExtra())
        // GameUrlHelper reads its four URLs from the saved GameUrlInfo, in constructor order.
        assertEquals(listOf("box", "big", "level", "hhr"),
            listOf(GameUrlHelper.getBoxUrl(), GameUrlHelper.getBigGameUrl(), GameUrlHelper.getLevelDividendUrl(), GameUrlHelper.getHhrUrl()))
        assertEquals("tk", CacheUtil.getLoginResult()!!.token)
        assertEquals(DebugConfigInfo(true, "host", "ch"), CacheUtil.getDebugConfigInfo())
        assertEquals(listOf("ut", "g1", "{}", "1.0.0"), listOf(CacheUtil.getUserToken(), CacheUtil.getBigGameId(), CacheUtil.getWebConfig(), CacheUtil.getLastVersionName()))
        assertEquals(listOf(123L, 456L), listOf(CacheUtil.getLastLoginTime(), CacheUtil.getLastForcedReLoginTime()))
    }

    @Test
    fun toastAndLoadingDialog() {
        "你好".toast()
        idle()
        assertEquals("你好", lastToastText())
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().gravity)

        val activity = Robolectric.buildActivity(GuopanActivity::class.java).setup().get()
        idle()
        // Shows a LoadingDialog whose message appears in tv_loading_msg.
        activity.showLoadingExt("登录中...")
        idle()
        val dialog = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(dialog.isShowing)
        assertEquals("登录中...", dialog.findViewById<TextView>(R.id.tv_loading_msg)!!.text.toString())
        activity.dismissLoadingExt()
        idle()
        assertFalse(dialog.isShowing)

        val seen = ArrayList<Any?>()
        // A loading state reopens the dialog and calls neither callback.
        activity.parseState(ResultState.onAppLoading<String>("稍等"), { seen.add(it) }, { seen.add(it) })
        idle()
        assertTrue(dialog.isShowing)
        // A success state closes the dialog and passes its data to the first callback.
        activity.parseState(ResultState.onAppSuccess("data"), { seen.add(it) }, { seen.add(it) })
        idle()
        assertFalse(dialog.isShowing)
        val error = AppException(1, "bad")
        // An error state hands its AppException to the second callback, which has already run with
        // no idle(). seen ends up with exactly the data and the error.
        activity.parseState(ResultState.onAppError<String>(error), { seen.add(it) }, { seen.add(it) })
        assertEquals(listOf("data", error), seen)
    }
}
