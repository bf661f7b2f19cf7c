/*
 * Robolectric tests for the screen that hosts a game page in fragment fh above a bottom navigation
 * bar. start() passes the page URL inside a WebGameConfigInfo extra named gameInfo, runs setup and
 * idles the looper. The tests check the hosted URL, the fallback page for a blank URL, the resume
 * events that move the bar's selection, the case with no extra, and a plain screen's layout.
 */
package com.alritro.hx_h5game_sdk_shell

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.alritro.hx_h5game_sdk_shell.net.bean.WebGameConfigInfo
import com.alritro.hx_h5game_sdk_shell.ui.activity.Activity5153
import com.alritro.hx_h5game_sdk_shell.ui.activity.GameActivity
import com.alritro.hx_h5game_sdk_shell.utils.WebHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {

    @After
    fun dropCachedWebViews() = WebHelper.instance.clean()

    private fun start(url: String): GameActivity {
        val info = WebGameConfigInfo().apply { gameUrl = url }
        val intent = Intent(RuntimeEnvironment.getApplication(), GameActivity::class.java).putExtra("gameInfo", info)
        val activity = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    @Test
    fun hostsTheGivenPageAndFollowsTheResumeEvents() {
        val activity = start("https://page.example/game")
        assertEquals(R.id.fragment_container, activity.supportFragmentManager.findFragmentByTag("fh")!!.id)
        assertEquals("https://page.example/game", shadowOf(gameWebView(activity)).lastLoadedUrl)
        val nav = activity.mBinding.bottomNav
        // The bar stays hidden, yet the asserts below show its selection still follows the resume
        // events.
        assertEquals(View.GONE, nav.visibility)

        // Each resume event selects one item: gameFragmentResume gives nav_redpack,
        // dividendsFragmentResume gives nav_fh, and navhhrFragmentResume gives nav_leave_unused.
        appEventModel.gameFragmentResume.value = true
        assertEquals(R.id.nav_redpack, nav.selectedItemId)
        appEventModel.dividendsFragmentResume.value = true
        assertEquals(R.id.nav_fh, nav.selectedItemId)
        appEventModel.navhhrFragmentResume.value = true
        assertEquals(R.id.nav_leave_unused, nav.selectedItemId)
    }

    @Test
    fun blankUrlFallsBackToTheMiddlewarePage() {
        val web: WebView = gameWebView(start(""))
        // A blank gameUrl is replaced by a fixed middleware page with its own query.
        assertEquals("https://v3.h5.game-box.example/box/sdk/middleware_page_5251?channel=cqzj-qimei&game_id=1024&token=YOUR_TOKEN&time=1680492547&sign=YOUR_SIGN",
            shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun withoutGameInfoNoPageIsHosted() {
        val activity = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        appEventModel.gameFragmentResume.value = true
        // Without the gameInfo extra no fragment is added, and a later resume event adds none
        // either.
        assertNull(activity.supportFragmentManager.findFragmentByTag("fh"))
    }

    @Test
    fun plainScreenShowsItsLayout() {
        val activity = Robolectric.buildActivity(Activity5153::class.java).setup().get()
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup
        // The first child of the content root must be a TextView showing app_name.
        assertEquals(activity.getString(R.string.app_name), (root.getChildAt(0) as TextView).text.toString())
    }
}
